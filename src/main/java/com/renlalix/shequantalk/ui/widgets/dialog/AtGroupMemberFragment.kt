/*
 * Dialog listing a group's members in sections by initial letter, with a letter index beside the
 * list. initView reads groupId from the arguments. initVM asks the view model for that group's
 * members and observes its two LiveData results: the member sections rebuild the list adapter, and
 * the letters feed the index bar. The fetch only happens if groupId is already set, so initView
 * must run before initVM. The dialog closes from the hide button or when a HAS_SELECT_GROUP_MEMBER
 * event arrives.
 */
package com.renlalix.shequantalk.ui.widgets.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.FragmentAtGroupMemberBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseDialogFragment
import com.renlalix.shequantalk.ui.widgets.dialog.adapter.AtGroupMemberBaseAdapter
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils

class AtGroupMemberFragment: BaseDialogFragment<AtGroupMemberViewModel, FragmentAtGroupMemberBinding>() {

    private var groupId: Long? = null
    private var adapter: AtGroupMemberBaseAdapter? = null
    var letterList = MutableLiveData<ArrayList<String>>()

    override fun initVM() {
        groupId?.let {
            vm.getGroupMembers(groupId!!)
        }

        vm.memberListResult.observe(this){
            System.out.println("获取到了群组数据，size为" + it.size)
            if (it != null) {
                adapter = AtGroupMemberBaseAdapter(requireActivity())
                adapter?.setList(it)
                v.mGroupMemberRV.adapter = adapter
                v.mGroupMemberRV.layoutManager = LinearLayoutManager(activity)
            }
        }

        vm.letterResult.observe(this){
            // The index only shows with two or more letters; if every member starts with "A", it
            // stays hidden.
            if (it != null && it.size > 1) {
                v.mGroupMemberLetterLayout.visibility = View.VISIBLE
                v.mGroupMemberLetterFIV.setLetterList(it)
            } else {
                v.mGroupMemberLetterLayout.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // If arguments exist but lack the key, getLong returns 0, so groupId becomes 0 rather than
        // null.
        groupId = arguments?.getLong("groupId")
    }

    override fun initClick() {
        v.mHideBtnIV.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.HAS_SELECT_GROUP_MEMBER -> {
                val groupMemberInfo = msg.obj as GroupMemberInfo
                dismiss()
            }
            else -> {}
        }
    }

    override fun show(fragmentManager: FragmentManager) {
        // Sets the window to full screen width and 500 dp high; the safe calls skip the sizing
        // while no dialog window exists.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(), DensityUtils.dip2px(activity, 500f))
        super.show(fragmentManager)
    }
}
