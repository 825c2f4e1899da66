/*
 * Lets the user choose group members to add as group managers or to remove from that role,
 * depending on an intent flag. initData reads the mode and group id from the intent. onResume and
 * every search-text change ask the view model for either the managers or the non-managers,
 * filtered by nickname, and the observers fill the adapter and the letter index. Picks arrive as
 * EventBus events, either one toggle or a select-all, and build up in selectedUserList keyed by
 * userId. The complete button sends that list to add or delete, and a successful reply triggers a
 * member-list refresh and closes the screen.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectGroupManagerMemberBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.info.adapter.OuterGroupAdminMemberListAdapter
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminMemberListWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerViewModel
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.FastIndexView
import org.greenrobot.eventbus.Subscribe

class SelectGroupManagerMemberActivity : NewBaseActivity<GroupManagerViewModel, ActivitySelectGroupManagerMemberBinding>(), FastIndexView.OnLetterUpdateListener {
    private var adapter: OuterGroupAdminMemberListAdapter? = null
    /**
     * True means the screen removes managers and loads the current managers; false means it adds
     * managers and loads the non-managers.
     */
    private var isDeleteMember: Boolean = false
    /**
     * Users picked so far, with at most one entry per userId. It is not cleared when a new search
     * result arrives, so picks made under an earlier filter stay selected.
     */
    private val selectedUserList: ArrayList<GroupAdminUserInfoRspWrapperEntity> = ArrayList()
    /**
     * -1 means no group id was passed; getDataList sends no request unless the id is positive.
     */
    private var groupId: Long = -1
    /**
     * A copy of the list most recently delivered to the adapter, which selectAll walks.
     */
    private var curDataList: ArrayList<GroupAdminMemberListWrapperEntity> = ArrayList()
    private val targetUserIds = ArrayList<Long>()

    override fun initView() {
        setBaseRightTV(getString(R.string.complete_tips))

        v.mContactsLetterView.setListener(this)
        v.mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        adapter = OuterGroupAdminMemberListAdapter(this)
        v.mContactsRcv.adapter = adapter
    }

    override fun initClick() {
        v.mSearchInputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                getDataList(s.toString())
            }
        })
        // The search hint shows only while the field is unfocused and empty
        v.mSearchInputET.setOnFocusChangeListener { view, hasFocus ->
            v.mSearchTipsTV.visibility = if (!hasFocus && v.mSearchInputET.text.toString().isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        isDeleteMember = intent.getBooleanExtra("isDelete", false)
        adapter?.isForDelete = isDeleteMember
        groupId = intent.getLongExtra("groupId", -1)
        adapter?.curGroupId = groupId
        title = getString(if (isDeleteMember) R.string.delete_group_manager else R.string.add_group_manager)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the unfiltered list on every resume, whatever text is in the search field.
        getDataList("")
    }

    private fun getDataList(nickname: String) {
        if (groupId > 0) {
            if (isDeleteMember) {
                vm.getManagerList(groupId, nickname)
            } else {
                vm.getNonManagerList(groupId, nickname)
            }
        }
    }

    override fun initVM() {
        vm.generalRespInfo.observe(this) {
            GlobalUtils.shortToast(it.msg)
        }

        vm.targetListResult.observe(this) {
            // Copies the result rather than keeping the reference, so selectAll works on exactly
            // the rows currently shown, including a filtered subset.
            curDataList.clear()
            curDataList.addAll(it)
            adapter?.setList(it)
        }

        vm.letterListResult.observe(this) {
            // The index is shown only when there are at least two letters; a null list or a single
            // letter hides it.
            if (it != null && it.size > 1) {
                v.mContactsLetterLayout.visibility = View.VISIBLE
                v.mContactsLetterView.setLetterList(it)
            } else {
                v.mContactsLetterLayout.visibility = View.GONE
            }
        }

        vm.deleteResult.observe(this) { it: GeneralRespInfo ->
            if (it.success) {
                NotificationUtils.notifyRefreshGroupMemberList()
                finish()
            }
        }

        vm.addResult.observe(this) { it: GeneralRespInfo ->
            if (it.success) {
                NotificationUtils.notifyRefreshGroupMemberList()
                finish()
            }
        }
    }

    override fun onLetterUpdate(index: Int) {
        // Posting defers the scroll until pending layout finishes. The offset of 0 pins the row to
        // the top instead of merely bringing it into view.
        v.mContactsRcv.post {
            v.mContactsRcv.scrollToPosition(index)
            (v.mContactsRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onBaseRightClick() {
        super.onBaseRightClick()
        if (isDeleteMember) {
            vm.deleteGroupAdmin(groupId, selectedUserList)
        } else {
            vm.addGroupAdmin(groupId, selectedUserList)
        }
    }

    private fun refreshSelectedGroupMember(user: GroupAdminUserInfoRspWrapperEntity) {
        // A checked user is added only when no entry with the same userId exists. An unchecked
        // user removes the first entry with that userId. For example, checking user 7 twice leaves
        // one entry, and unchecking it empties the list again.
        val userTempList = selectedUserList.filter { it.userId == user.userId }

        if (userTempList.isEmpty() && user.checked) {
            selectedUserList.add(user)
        } else if (!user.checked) {
            selectedUserList.firstOrNull { it.userId == user.userId && user.checked == false }?.let {
                selectedUserList.remove(it)
            }
        }

        println("当前选择的用户有" + selectedUserList.size + "个")
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.GROUP_ADMIN_LIST_MEMBER_SELECTED -> {
                // The cast throws if the event carries any other object type.
                val user = msg.obj as GroupAdminUserInfoRspWrapperEntity
                refreshSelectedGroupMember(user)
            }
            EventCode.HAS_SELECT_ALL_WHITE_LIST -> {
                val isSelectAll = msg.obj as Boolean
                selectAll(isSelectAll)
            }

            else -> {}
        }
    }

    private fun selectAll(isSelectAll: Boolean) {
        // Marks every user in curDataList with the new state, then adds missing users by userId or
        // removes all matching entries. Picks outside the shown list stay untouched, so select-all
        // then deselect-all under a filter keeps earlier picks made outside that filter.
        targetUserIds.clear()

        curDataList.forEach { targetBean ->
            targetBean.userList.forEach {
                it.checked = isSelectAll

                if (isSelectAll) {
                    targetUserIds.add(it.userId)
                    if (selectedUserList.none { selected -> selected.userId == it.userId }) {
                        selectedUserList.add(it)
                    }
                } else {
                    selectedUserList.removeAll { selected -> selected.userId == it.userId }
                }
            }
        }

        // Rebinds the same list so the adapter shows the changed checked flags.
        adapter?.setList(curDataList)
    }
}
