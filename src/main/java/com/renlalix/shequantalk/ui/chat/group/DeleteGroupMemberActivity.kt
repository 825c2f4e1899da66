/*
 * Lets the user pick members of one group and remove them from it. The view model reads the
 * group's members from the local database, and the list passes through two LiveData steps before
 * it is shown without the signed-in user. Taps on rows arrive as GROUP_MEMBER_SELECTED events that
 * update selectedUserList. The right title button sends the selected ids to the server, and the
 * local member rows are deleted and the screen closed only after the server acknowledges.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDeleteGroupMemberBinding
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.ChooseGroupMemberAdapter
import com.renlalix.shequantalk.ui.chat.group.utils.GroupSocketUtils
import com.renlalix.shequantalk.ui.videocall.basic.UserModelManager
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.widget.FastIndexView
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket

import org.greenrobot.eventbus.Subscribe

class DeleteGroupMemberActivity : NewBaseActivity<DeleteGroupMemberViewModel, ActivityDeleteGroupMemberBinding>(),
    FastIndexView.OnLetterUpdateListener {
    /**
     * Created in initView with an empty list and refilled each time contactsBaseList changes.
     */
    private var baseAdapter: ChooseGroupMemberAdapter? = null
    private var isCreating = false
    private var isDeleteMember = false
    /**
     * Members currently ticked, in the order they were ticked, with at most one entry per userId.
     */
    private val selectedUserList = arrayListOf<GroupMemberInfo>()
    /**
     * Stays -1 when the intent carries no groupId. initData then skips loading, but onResume still
     * loads with this value.
     */
    private var groupId: Long = -1

    override fun initView() {
        setTitle(getString(R.string.select_contacts_page_title))
        setBaseRightTV("完成")
        v.mContactsLetterView.setListener(this)
        v.mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = ChooseGroupMemberAdapter(mContext, arrayListOf())
        v.mContactsRcv.adapter = baseAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
        isDeleteMember = intent.getBooleanExtra("isDelete", false)
        groupId = intent.getLongExtra("groupId", -1)
        if (groupId > 0) {
            vm.loadContactData(groupId)
        }
        UserModelManager.getInstance().userModel
    }

    override fun initVM() {
        // contactsList only triggers the copy into contactsBaseList; the list that is shown comes
        // from the next observer.
        vm.contactsList.observe(this, Observer {
            vm.getContactsData()
        })
        vm.contactsBaseList.observe(this, Observer {
            // 过滤掉当前登录用户
            val targetList =
                it.filter { contact -> if (contact.userId == null) true else (contact.userId != AccountProvider.getInstance().userId) }
            baseAdapter?.setList(targetList as ArrayList<GroupMemberInfo>)
        })
        vm.letterList.observe(this, Observer {
            // The index bar is shown only with two or more letters; a null list or a single letter
            // hides it.
            if (it != null && it.size > 1) {
                v.mContactsLetterLayout.visibility = View.VISIBLE
                v.mContactsLetterView.setLetterList(it)
            } else {
                v.mContactsLetterLayout.visibility = View.GONE
            }
        })
    }

    // 接受索引位置信息 触发隐藏布局刷新
    override fun onLetterUpdate(index: Int) {
        // Posting defers the scroll until pending layout is done, and the offset of 0 puts the row
        // for the letter at the top instead of just bringing it into view.
        v.mContactsRcv.post {
            v.mContactsRcv.scrollToPosition(index)
            (v.mContactsRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    // 确定选择人员 移除群成员
    override fun onBaseRightClick() {
        super.onBaseRightClick()
        // isCreating blocks a second submit. It is cleared on the empty-selection path and when
        // the server rejects the request, because the success path finishes the screen.
        if (!isCreating) {
            isCreating = true
            val idList = getAllSelectedUserId()
            if (idList.isEmpty()) {
                ToastUtil.showToast(this, "您还没有选择用户呢")
                isCreating = false
                return
            } else {
                // Local rows are deleted only after the server acknowledges the request, and the
                // screen closes at that point.
                GroupSocketUtils.deleteGroupMembers(groupId, idList, object :
                    AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                    override fun onSuccess(result: ProtobufPacket.Ack?) {
                        // The ack may arrive on any thread, so the database deletes, the
                        // notification and finish are moved to the main thread.
                        runOnUiThread {
                            for (userId in idList) {
                                DBUtils.deleteGroupMember(groupId, userId)
                            }
                            NotificationUtils.notifyGroupMemberDelete()
                            finish()
                        }
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {
                        runOnUiThread {
                            ToastUtil.showToast(this@DeleteGroupMemberActivity, "移除群成员失败")
                            isCreating = false
                        }
                    }
                })
            }
        }
    }

    // 获取全部选择用户的id
    private fun getAllSelectedUserId(): ArrayList<Long> {
        val idList = arrayListOf<Long>()
        // Ids follow selection order. An empty selection gives an empty list, which
        // onBaseRightClick rejects with a toast.
        for (user in selectedUserList) {
            idList.add(user.userId)
        }
        return idList
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes to the foreground, so on first start the members are
        // loaded both here and in initData.
        vm.loadContactData(groupId)
    }

    // 刷新被选择的联系人
    private fun refreshSelectedContacts(user: GroupMemberInfo) {
        val userTempList = selectedUserList.filter { it.userId == user.userId }
        // A new userId is added only when its row is checked; an unchecked row that was never
        // selected changes nothing.
        if (userTempList.isEmpty() && user.checked) {
            selectedUserList.add(user)
        } else {
            for (item in selectedUserList) {
                if (item.userId == user.userId) {
                    if (!user.checked) {
                        selectedUserList.remove(item)
                        // Breaking right after remove leaves the loop before its iterator sees the
                        // changed list.
                        break
                    }
                }
            }
        }
        println("当前选择的用户有${selectedUserList.size}个")
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        val code = msg.code
        when (code) {
            EventCode.GROUP_MEMBER_SELECTED -> {
                // The event object is cast without a check, so the sender must put a
                // GroupMemberInfo in it.
                val user = msg.obj as GroupMemberInfo
                refreshSelectedContacts(user)
            }
            else -> {}
        }
    }
}
