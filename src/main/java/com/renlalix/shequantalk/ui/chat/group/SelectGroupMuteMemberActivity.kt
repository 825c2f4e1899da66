/*
 * Shows a group's members, grouped by letter, so the user can pick members to mute or, when opened
 * with the delete flag, members to take off the mute list. Intent extras set the mode and group in
 * initData. Resuming the screen and every search edit reload the list through the view model,
 * whose LiveData results refill the adapter and the letter index. Checkbox changes arrive as
 * EventBus events that update two parallel selections, and the right-hand button submits the ids,
 * closing the page once the call reports success.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.OuterMuteListMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupMuteMemberViewModel
import com.renlalix.shequantalk.ui.chat.group.model.GroupMuteUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.model.MuteListLetterGroupMemberWrapperEntity
import com.renlalix.shequantalk.databinding.ActivityDeleteGroupMuteMemberBinding
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.widget.FastIndexView
import org.greenrobot.eventbus.Subscribe

class SelectGroupMuteMemberActivity : NewBaseActivity<DeleteGroupMuteMemberViewModel, ActivityDeleteGroupMuteMemberBinding>(),
    FastIndexView.OnLetterUpdateListener {

    private var adapter: OuterMuteListMemberAdapter? = null

    /**
     * Chooses both the list query in getDataList and the submit call in onBaseRightClick.
     */
    private var isDeleteMember = false

    /**
     * Kept in step with targetUserIds: each selected user's id sits in that list, which is what
     * gets submitted.
     */
    private var selectedUserList = ArrayList<GroupMuteUserInfoRspWrapperEntity>()

    /**
     * Stays -1 when no groupId extra is given, and getDataList then loads nothing because it needs
     * a positive id.
     */
    private var groupId: Long = -1L

    /**
     * Last loaded letter groups, kept so selectAll can flip every user's checked flag and hand the
     * same list back to the adapter.
     */
    private var curDataList = ArrayList<MuteListLetterGroupMemberWrapperEntity>()

    private var targetUserIds = arrayListOf<Long>()

    override fun initView() {
        setBaseRightTV(getString(R.string.complete_tips))
        getV().mContactsLetterView.setListener(this)
        getV().mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        adapter = OuterMuteListMemberAdapter(this@SelectGroupMuteMemberActivity)
        getV().mContactsRcv.adapter = adapter
    }

    override fun initClick() {
        getV().mSearchInputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit queries again with the whole field text as the nickname filter, so
                // clearing the field reloads the full list.
                getDataList(p0.toString())
            }

        })

        // The hint shows only when the field has lost focus and is empty.
        getV().mSearchInputET.setOnFocusChangeListener { view, b ->
            getV().mSearchTipsTV.visibility = if (!b) {
                if (getV().mSearchInputET.text.toString().isNullOrEmpty()) View.VISIBLE else View.GONE
            } else View.GONE
        }
    }

    override fun initData() {
        this.isDeleteMember = intent.getBooleanExtra("isDelete", false)
        this.groupId = intent.getLongExtra("groupId", -1L)
        adapter?.curGroupId = this.groupId

        adapter?.isForDelete = this.isDeleteMember
        title = getString(if (this.isDeleteMember) R.string.delete_mute_member_page_title else R.string.add_mute_member_page_title)
    }

    override fun onResume() {
        super.onResume()
        // Passes an empty filter, so text still in the search field is not reapplied on return.
        getDataList("")
    }

    private fun getDataList(nickname: String) {
        if (groupId > 0L) {
            if (isDeleteMember) {
                getVm().getMuteMemberList(groupId, nickname)
            } else {
                getVm().getUnMuteMemberList(groupId, nickname)
            }
        }
    }

    override fun initVM() {
        getVm().targetListResult.observe(this, {
            curDataList.clear()
            curDataList.addAll(it)
            adapter?.setList(it)
        })

        getVm().letterListResult.observe(this, {
            // The index bar appears only for two or more letters; null or a single letter hides
            // it.
            if (it != null && it.size > 1) {
                getV().mContactsLetterLayout.visibility = View.VISIBLE
                getV().mContactsLetterView.setLetterList(it)
            } else {
                getV().mContactsLetterLayout.visibility = View.GONE
            }
        })

        // The toast and the refresh broadcast happen whatever the outcome; only success closes the
        // page.
        getVm().deleteResult.observe(this, {
            GlobalUtils.shortToast(it.msg)
            NotificationUtils.notifyRefreshMuteMemberList()
            if (it.success) {
                finish()
            }
        })

        getVm().addResult.observe(this, {
            NotificationUtils.notifyRefreshMuteMemberList()
            if (it.success) {
                finish()
            }
        })
    }

    override fun onLetterUpdate(index: Int) {
        // Posted so the scroll runs after pending layout; the offset of 0 puts the row at index at
        // the top of the list.
        getV().mContactsRcv.post {
            getV().mContactsRcv.scrollToPosition(index)
            val toPosition = getV().mContactsRcv.layoutManager as LinearLayoutManager
            toPosition.scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onBaseRightClick() {
        super.onBaseRightClick()
        if(isDeleteMember){
            getVm().deleteWhiteListMember(groupId, targetUserIds)
        }else{
            getVm().addMuteMember(groupId, targetUserIds)
        }
    }

    // Adds a newly checked user to the selection, or removes an unchecked one
    private fun refreshSelectedGroupMember(user: GroupMuteUserInfoRspWrapperEntity) {
        // Example: user 7 not yet selected and now checked gives an empty match, so 7 is added;
        // unchecked later, the match is found and removed. An event for a user already selected
        // and still checked changes nothing, which prevents duplicates.
        val userTempList = selectedUserList.filter { it.userId == user.userId }
        if (userTempList.isNotEmpty() || !user.checked) {
            val item = selectedUserList.firstOrNull { it.userId == user.userId && !user.checked }
            item?.let {
                selectedUserList.remove(it)
                targetUserIds.remove(user.userId)
            }

        } else {
            selectedUserList.add(user)
            targetUserIds.add(user.userId)
        }
        println("当前选择的用户有" + selectedUserList.size + "个")
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.GROUP_WHITE_LIST_MEMBER_SELECTED -> {
                // The cast expects the event to carry this entity type.
                val user = msg.obj as GroupMuteUserInfoRspWrapperEntity
                refreshSelectedGroupMember(user)
            }

            EventCode.HAS_SELECT_ALL_WHITE_LIST -> {
                val isSelectAll = msg.obj as Boolean
                selectAll(isSelectAll)
            }

            EventCode.REFRESH_MUTE_MEMBER_LIST -> {
                getDataList("")
            }

            else -> {}
        }
    }

    private fun selectAll(isSelectAll: Boolean) {
        // Both selections are cleared first, so select-all rebuilds them without duplicates and
        // deselect-all leaves them empty.
        targetUserIds.clear()
        selectedUserList.clear()
        curDataList.forEach {
            it.userList.forEach { user ->
                user.checked = isSelectAll
                if(isSelectAll){
                    targetUserIds.add(user.userId)
                    selectedUserList.add(user)
                }
            }
        }

        // Resubmits the same list so the adapter redraws the changed checkboxes.
        adapter?.setList(curDataList)
    }

}
