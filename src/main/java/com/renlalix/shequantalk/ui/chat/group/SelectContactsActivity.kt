/*
 * Lets the user pick friends and create a new group chat with them. Contacts and index letters
 * come from SelectContactSendCardViewModel through LiveData observers, and CONTACT_SELECTED events
 * keep selectedUserList in step with the ticked rows. The right title button builds a group name
 * from the chosen friends and asks the server to create the group. A successful reply or a
 * CREATEGROUP event stores the group, opens GroupChatActivity and closes this screen. isCreating
 * blocks a second request until a reply, an error or a timeout clears it.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivitySelectContactsBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.card.SelectContactSendCardViewModel
import com.renlalix.shequantalk.ui.chat.group.adapter.SelectContactsBaseAdapter
import com.renlalix.shequantalk.utils.JumpUtils
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.widget.FastIndexView
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class SelectContactsActivity : NewBaseActivity<SelectContactSendCardViewModel, ActivitySelectContactsBinding>(),
    FastIndexView.OnLetterUpdateListener {
    private var baseAdapter: SelectContactsBaseAdapter? = null
    /**
     * Set while a create request is pending. It is cleared on an empty selection, on every
     * callback outcome and on CREATEGROUP.
     */
    private var isCreating = false
    private val selectedUserList = arrayListOf<FriendInfo>()
    private var isCreate = true
    /**
     * Friend records for the selected ids, used only to build the group name.
     */
    private var temUserList = arrayListOf<FriendInfo>()
    private var selectType = 1

    override fun initView() {
        setTitle(getString(R.string.select_contacts_page_title))
        setBaseRightTV("完成")
        v.mContactsLetterView.setListener(this)
        v.mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = SelectContactsBaseAdapter(mContext)
        v.mContactsRcv.adapter = baseAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
        isCreate = intent.getBooleanExtra("isCreate", true)
        selectType = intent.getIntExtra("selectType", 1)
        vm.loadContactData()
    }

    override fun initVM() {
        vm.contactsList.observe(this, Observer {
            vm.getContactsData()
        })
        // Each new contact list also asks the view model to rebuild the index letters, which
        // letterList then delivers.
        vm.contactsBaseList.observe(this, Observer {
            vm.getLetterData()
            baseAdapter?.setList(it)
        })
        vm.letterList.observe(this, Observer {
            // Null, empty and single-letter lists all hide the index bar; two or more letters show
            // it.
            if (it != null && it.isNotEmpty()) {
                if (it.size > 1) {
                    v.mContactsLetterLayout.visibility = View.VISIBLE
                    v.mContactsLetterView.setLetterList(it)
                } else {
                    v.mContactsLetterLayout.visibility = View.GONE
                }
            } else {
                v.mContactsLetterLayout.visibility = View.GONE
            }
        })
    }

    // 接受索引位置信息 触发隐藏布局刷新
    override fun onLetterUpdate(index: Int) {
        // Posted so the scroll runs after pending layout; the offset of 0 aligns the chosen
        // letter's first row with the top of the list.
        v.mContactsRcv.post {
            v.mContactsRcv.scrollToPosition(index)
            (v.mContactsRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    // 确定选择人员 开启新的会话
    override fun onBaseRightClick() {
        super.onBaseRightClick()
        // Returns before isCreating is touched when JumpUtils reports the click as too fast.
        if (JumpUtils.isFastClick()) return
        if (!isCreating) {
            isCreating = true
            val idList = getAllSelectedUserId()
            if (idList.isEmpty()) {
                ToastUtil.showToast(this, "您还没有选择用户呢")
                isCreating = false
            } else {
                //创建  生成群ID  然后生成群内的用户
                temUserList = ChatDataHolder.getContactListByIds(idList)
                var groupName = ""
                if (!temUserList.isNullOrEmpty()) {
                    for (user in temUserList) {
                        // Remarks are joined with commas, e.g. "A", "B" and "C" give "A,B,C"; a friend without one by nickname.
                        groupName += (if (groupName.isEmpty()) "" else ",") + (user.remark.takeUnless { it.isNullOrEmpty() } ?: user.nickName)
                    }
                }
                // Names longer than 32 characters are cut to their first 20. For example, a
                // 40-character join keeps 20, and one of exactly 32 stays whole.
                if (groupName.length > 32) {
                    groupName = groupName.substring(0, 20)
                }
                // On success the loading view stays up because the screen finishes; every other
                // outcome dismisses it.
                showLoading()
                SocketUtils.createGroup(idList, groupName, object :
                    AckClientCallback<ProtobufGroup.GroupInfoRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(result: ProtobufGroup.GroupInfoRsp?) {
                        isCreating = false
                        // A null reply counts as failure: loading is dismissed and a toast is
                        // shown, with isCreating already cleared above.
                        if (result != null) {
                            ChatDataHolder.createGroupInfo(result)
                            val intent = Intent(mContext, GroupChatActivity::class.java)
                            intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, result.groupId)
                            // This path titles the chat with the locally built name, while the
                            // CREATEGROUP path uses the server's groupName.
                            intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, groupName)
                            startActivity(intent)
                            finish()
                        } else {
                            dismissLoading()
                            showToast("创建群组失败")
                        }
                    }

                    override fun onError(ack: ProtobufPacket.Ack?) {
                        dismissLoading()
                        isCreating = false
                        // The server's message, if any, is shown through NotificationUtils.
                        NotificationUtils.notifyShowToast(ack?.msg)
                    }

                    override fun onTimeout() {
                        super.onTimeout()
                        dismissLoading()
                        isCreating = false
                    }
                })
            }
        }
    }

    // 获取全部选择用户的id
    private fun getAllSelectedUserId(): ArrayList<Long> {
        val idList = arrayListOf<Long>()
        // Ids follow selection order. An empty list makes onBaseRightClick show a toast and send
        // nothing.
        for (user in selectedUserList) {
            idList.add(user.userId)
        }
        return idList
    }

    override fun onResume() {
        super.onResume()
        // Reloads contacts each time the screen returns to the foreground, after the first load in
        // initData.
        vm.loadContactData()
    }

    // 刷新被选择的联系人
    fun refreshSelectedContacts(user: FriendInfo) {
        val userTempList = selectedUserList.filter { it.userId == user.userId }
        // A friend not yet in the list is added whatever its checked flag. An existing one is
        // removed only when the event reports it unchecked.
        if (userTempList.isEmpty()) {
            selectedUserList.add(user)
        } else {
            // Looping over the filtered copy lets remove change selectedUserList without
            // disturbing this iteration.
            for (item in userTempList) {
                if (item.userId == user.userId) {
                    if (!user.checked) {
                        selectedUserList.remove(item)
                    }
                }
            }
        }
        println("当前选择的用户有${selectedUserList.size}个")
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        val code = msg.code
        when (code) {
            EventCode.CREATEGROUP -> {
                dismissLoading()
                isCreating = false
                // The event object is cast without a check, so CREATEGROUP must carry a
                // GroupInfoRsp.
                val group: ProtobufGroup.GroupInfoRsp = msg.obj as ProtobufGroup.GroupInfoRsp
                ChatDataHolder.createGroupInfo(group)
                val intent = Intent(mContext, GroupChatActivity::class.java)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, group.groupId)
                intent.putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, group.groupName)
                startActivity(intent)
                finish()
            }
            // A change to friend info reloads the contact list.
            EventCode.USERFRIENDINFO -> vm.loadContactData()
            EventCode.CONTACT_SELECTED -> {
                val user = msg.obj as FriendInfo
                refreshSelectedContacts(user)
            }
            else -> {}
        }
    }
}
