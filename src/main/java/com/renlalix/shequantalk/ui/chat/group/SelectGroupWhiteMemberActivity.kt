/*
 * Shows a group's members, grouped by letter, so the user can pick some to remove from the group's
 * white list or to add to it; the "isDelete" extra chooses which. Loading and search both go
 * through getDataList, which asks the view model for white-list or non-white-list members filtered
 * by nickname. targetListResult fills both the adapter and curDataList, and letterListResult
 * drives the side letter index. Check changes arrive as EventBus events and are kept in
 * selectedUserList and targetUserIds. The title-bar right button sends targetUserIds to the delete
 * or add call.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDeleteGroupWhiteMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.OuterWhiteListMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupWhiteMemberViewModel
import com.renlalix.shequantalk.ui.chat.group.model.GroupWhiteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.model.WhiteListLetterGroupMemberWrapperEntity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.FastIndexView
import org.greenrobot.eventbus.Subscribe

class SelectGroupWhiteMemberActivity : NewBaseActivity<DeleteGroupWhiteMemberViewModel, ActivityDeleteGroupWhiteMemberBinding>(),
    FastIndexView.OnLetterUpdateListener{
    
    private var adapter: OuterWhiteListMemberAdapter? = null
    private var isDeleteMember = false
    private var selectedUserList = ArrayList<GroupWhiteUserInfoRspWrapperEntity>()
    /**
     * Stays -1 unless the intent carries a group id; getDataList makes no request while it is not
     * positive.
     */
    private var groupId: Long = -1L
    private var curDataList = ArrayList<WhiteListLetterGroupMemberWrapperEntity>()
    /**
     * The ids sent on confirm, kept in step with selectedUserList by refreshSelectedGroupMember
     * and selectAll.
     */
    private var targetUserIds = ArrayList<Long>()


    override fun initView() {
        setBaseRightTV(getString(R.string.complete_tips))
        v.mContactsLetterView.setListener(this)
        v.mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        adapter = OuterWhiteListMemberAdapter(this)
        v.mContactsRcv.adapter = adapter
    }

    override fun initClick() {
        v.mSearchInputET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-queries with the whole current text, so clearing the field loads
                // the unfiltered list.
                getDataList(s.toString())
            }

        })
        // The hint shows only while the field is unfocused and empty.
        v.mSearchInputET.setOnFocusChangeListener { _, hasFocus ->
            v.mSearchTipsTV.visibility =
                if (hasFocus || v.mSearchInputET.text?.toString()?.isNotEmpty() == true) View.GONE else View.VISIBLE
        }
    }

    override fun initData() {
        isDeleteMember = intent.getBooleanExtra("isDelete",false)
        groupId = intent.getLongExtra("groupId", -1)
        adapter?.curGroupId = groupId
        adapter?.isForDelete = isDeleteMember
        title = getString(if(isDeleteMember) R.string.delete_white_group_member else R.string.add_white_group_member)
    }
    override fun onResume() {
        super.onResume()
        // Reloads with an empty nickname every time the screen resumes, whatever text is in the
        // search field.
        getDataList("")
    }

    private fun getDataList(nickname:String){
        if(groupId > 0){
            if(isDeleteMember)
                vm.getWhiteList(groupId,nickname)
            else
                vm.getNonWhiteList(groupId,nickname)
        }
    }

    override fun initVM() {
        vm.whiteListResult.observe(this){
            val list = it.filter { info -> info.userId == null || info.userId != AccountProvider.getInstance().userId }
        }
        vm.nonWhiteListResult.observe(this){
            val list = it.filter { info -> info.userId == null || info.userId != AccountProvider.getInstance().userId }
        }
        vm.targetListResult.observe(this){
            // Keeps its own copy so selectAll can walk the same sections the adapter shows.
            curDataList.clear()
            curDataList.addAll(it)
            adapter?.setList(it)
        }
        vm.letterListResult.observe(this){
            // The index only appears when there are at least two letters; a null or one-letter
            // list hides it.
            if(it != null && it.size > 1){
                v.mContactsLetterLayout.visibility = View.VISIBLE
                v.mContactsLetterView.setLetterList(it)
            }
            else{
                v.mContactsLetterLayout.visibility = View.GONE
            }
        }
        vm.generalRespInfo.observe(this){
            GlobalUtils.shortToast(it.msg)
        }
        // Unlike addResult, no toast is shown here; success just closes the screen.
        vm.deleteResult.observe(this){
            if(it.success){
                finish()
            }
        }
        vm.addResult.observe(this){
            GlobalUtils.shortToast(it.msg)
            if(it.success){
                finish()
            }
        }
    }

    override fun onLetterUpdate(index: Int) {
        // Posting defers the scroll until pending layout is done. The offset call puts the section
        // at the top instead of just bringing it into view. The index is used directly as an
        // adapter position.
        v.mContactsRcv.post {
            v.mContactsRcv.scrollToPosition(index)
            val lm = v.mContactsRcv.layoutManager
            (lm as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onBaseRightClick() {
        super.onBaseRightClick()
        if(isDeleteMember)
            vm.deleteWhiteListMember(groupId,targetUserIds)
        else
            vm.addWhiteListMember(groupId,targetUserIds)
    }


    private fun refreshSelectedGroupMember(user:GroupWhiteUserInfoRspWrapperEntity){
        // Example: user 7 is checked and not yet held, so it is added to both lists. When user 7
        // is then unchecked, it is removed from both. A second checked event for 7 changes
        // nothing.
        val userTempList = selectedUserList.filter { it.userId == user.userId }
        if(userTempList.isEmpty() && user.checked){
            selectedUserList.add(user)
            targetUserIds.add(user.userId)
        }
        else{
            val item = selectedUserList.firstOrNull { it.userId == user.userId && !user.checked }
            if(item != null){
                selectedUserList.remove(item)
                targetUserIds.remove(user.userId)
            }
        }
        println("当前选择的用户有${selectedUserList.size}个")
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code){
            EventCode.GROUP_WHITE_LIST_MEMBER_SELECTED -> {
                // The casts throw if the event carries an object of another type.
                val user = msg.obj as GroupWhiteUserInfoRspWrapperEntity
                refreshSelectedGroupMember(user)
            }
            EventCode.HAS_SELECT_ALL_WHITE_LIST -> {
                val isSelectAll = msg.obj as Boolean
                selectAll(isSelectAll)
            }
            else -> {}
        }
    }

    private fun selectAll(isSelectAll:Boolean){
        // Clearing first means a repeated select-all never duplicates ids, and deselect-all leaves
        // both lists empty.
        targetUserIds.clear()
        selectedUserList.clear()
        curDataList.forEach {
            it.userList.forEach { user ->
                user.checked = isSelectAll
                if (isSelectAll){
                    targetUserIds.add(user.userId)
                    selectedUserList.add(user)
                }
            }
        }
        // Re-sets the same sections so the changed check flags are redrawn.
        adapter?.setList(curDataList)
    }
}
