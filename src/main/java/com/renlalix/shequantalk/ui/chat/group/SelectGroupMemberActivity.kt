/*
 * Lets the user pick members of a group and then starts a group call with them through
 * TCUtils.beginGroupChat. loadContactData on the view model posts contactsList. The contactsList
 * observer calls getContactsData, which posts contactsBaseList, and that list gets its checked
 * marks and fills the adapter. Picks arrive as GROUP_MEMBER_SELECTED events and collect in
 * selectedUserList, which outlives reloads so the checks are reapplied. The right title button
 * validates the picks, removes the current user and launches the call.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectContactsBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.ChooseGroupMemberAdapter
import com.renlalix.shequantalk.ui.videocall.TCUtils
import com.renlalix.shequantalk.ui.videocall.TRTCCalling
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.widget.FastIndexView

import org.greenrobot.eventbus.Subscribe

class SelectGroupMemberActivity : NewBaseActivity<SelectGroupMemberViewModel, ActivitySelectContactsBinding>(), FastIndexView.OnLetterUpdateListener {

    private var baseAdapter: ChooseGroupMemberAdapter? = null

    /**
     * Set while a launch is in progress so repeated taps do nothing. It is reset only when
     * validation fails, because success finishes the activity.
     */
    private var isCreating = false

    private var mTRTCCalling: TRTCCalling? = null

    /**
     * Members toggled through events, matched by userId. It may also hold the current user.
     */
    private var selectedUserList = ArrayList<GroupMemberInfo>()

    private var groupId = -1L
    private var callType = 2


    override fun initView() {
        setTitle(getString(R.string.select_contacts_page_title))
        setBaseRightTV("完成")

        (v as ActivitySelectContactsBinding).mContactsLetterView.setListener(this)
        (v as ActivitySelectContactsBinding).mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = ChooseGroupMemberAdapter(mContext as Activity, java.util.ArrayList())
        (v as ActivitySelectContactsBinding).mContactsRcv.adapter = baseAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
        // When the targetId extra is missing, groupId stays -1 and initData skips loading.
        // callType falls back to 1 here, not to the field's initial 2.
        groupId = intent.getLongExtra("targetId", -1)
        callType = intent.getIntExtra("callType", 1)
        if(groupId > 0){
            vm.loadContactData(groupId)
        }
    }

    override fun initVM() {
        vm.contactsList.observe(
            this
        ) {
            vm.getContactsData()
        }

        // Each reload recomputes checked. The current user is always checked, and so is anyone in
        // selectedUserList with the same userId, so picks survive a reload.
        vm.contactsBaseList.observe(
            this
        ) {
            //更新数据
            it.forEach { item ->
                item.checked = item.userId == AccountProvider.getInstance().userId || selectedUserList.any { sel -> sel.userId == item.userId }
            }
            // getContactsData posts an ArrayList of GroupMemberInfo, which is what this cast
            // expects.
            baseAdapter?.setList(it as ArrayList<GroupMemberInfo>)
        }

        vm.letterList.observe(
            this
        ) {
            // The index bar shows only with two or more letters. With one letter or none it is
            // hidden.
            if(!it.isNullOrEmpty() && it.size > 1){
                (v as ActivitySelectContactsBinding).mContactsLetterLayout.visibility = View.VISIBLE
                (v as ActivitySelectContactsBinding).mContactsLetterView.setLetterList(it)
            }else{
                (v as ActivitySelectContactsBinding).mContactsLetterLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The letter index is used directly as the adapter position. The scroll is posted so it runs
     * after any pending layout, and offset 0 puts the row at the top.
     */
    override fun onLetterUpdate(index: Int) {
        (v as ActivitySelectContactsBinding).mContactsRcv.post {
            (v as ActivitySelectContactsBinding).mContactsRcv.scrollToPosition(index)
            ((v as ActivitySelectContactsBinding).mContactsRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onBaseRightClick() {
        super.onBaseRightClick()
        if(!isCreating){
            isCreating = true
            // For example, with no picks the list is [self] and its size of 1 triggers the toast.
            // With one other member picked, the size is 2 and the launch goes ahead.
            val idList = getAllSelectedUserId()
            // The list always holds the current user, so only the current user means nobody was picked.
            if(idList.size <= 1){
                ToastUtil.showToast(this, "您还没有选择用户呢")
                isCreating = false
                return
            }



            // The current user is dropped before the call, so beginGroupChat gets only the other
            // members. Only the last matching index is removed.
            var targetIndex = -1
            selectedUserList.forEachIndexed { index, item ->
                if(item.userId == AccountProvider.getInstance().userId){
                    targetIndex = index
                }
            }
            if(targetIndex >= 0){
                selectedUserList.removeAt(targetIndex)
            }

            Log.e("ElevenTest", "当前SelectedList里面的数量为:" + selectedUserList.size)
            TCUtils.beginGroupChat(this, callType, selectedUserList, groupId)

            finish()
        }
    }

    /**
     * Returns the distinct userIds from selectedUserList plus the current user. For example, picks
     * A, A and self give [A, self].
     */
    private fun getAllSelectedUserId(): ArrayList<Long?> {
        val idList = ArrayList<Long?>()
        selectedUserList.forEach{
            if(!idList.contains(it.userId))
                idList.add(it.userId)
        }

        if(!idList.contains(AccountProvider.getInstance().userId))
            idList.add(AccountProvider.getInstance().userId)

        return idList
    }

    override fun onResume() {
        super.onResume()
        // Reloads the members on every resume. The contactsBaseList observer then reapplies the
        // checks from selectedUserList.
        vm.loadContactData(groupId)
    }

    /**
     * Toggles a pick by userId. An unknown user is added, and a known user is removed only when
     * the event's checked is false. For example, a second event for A with checked true leaves A
     * selected.
     */
    private fun refreshSelectedContacts(user: GroupMemberInfo){
        val userTempList = selectedUserList.filter { it.userId == user.userId }
        if(userTempList.isEmpty()){
            selectedUserList.add(user)
        }else{
            selectedUserList.removeAll { it.userId == user.userId && user.checked.not() }
        }

        println("当前选择的用户有" + selectedUserList.size + "个")
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.GROUP_MEMBER_SELECTED -> {
                // The event payload is expected to be a GroupMemberInfo.
                val user = msg.obj as GroupMemberInfo
                refreshSelectedContacts(user)
            }
            else -> {}
        }
    }
}
