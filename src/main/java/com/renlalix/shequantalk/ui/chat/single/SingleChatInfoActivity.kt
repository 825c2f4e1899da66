/*
 * Shows the settings screen for a one-to-one chat. It loads the friend record for the "userId"
 * extra through the view model, fills in the avatar, remark and pin/mute toggles, and sends each
 * toggle change over the socket with an ack callback. Both toggles flip the view and update
 * curUserInfo before the server replies, and undo this on error. curUserInfo is set only by the
 * userInfo observer, so until then a toggle changes only the view. A DELETE_FRIENDS event for this
 * user closes the screen.
 */
package com.renlalix.shequantalk.ui.chat.single

import android.content.Intent
import android.os.Bundle
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivitySingleChatInfoBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.history.ChatHistorySearchEntranceActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.github.yi.chat.socket.model.enums.MsgType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson

class SingleChatInfoActivity :NewBaseActivity<SingleChatInoViewModel,ActivitySingleChatInfoBinding>() {

    /**
     * initData sets this from the intent extra and falls back to -1, which getUserInfo ignores
     * because it only loads ids above zero.
     */
    var userId:Long? =-1

    /**
     * Shared with the ack callbacks, which edit this same record in place when they revert a
     * toggle.
     */
    var curUserInfo: FriendInfo? =null

    var isTop =false

    var isMute =false

    override fun initView() {
        setTitle("聊天信息")
    }

    override fun initClick() {

        // The user card gets the id under "userId" only when it is non-null.
        v.mAvatarCIV.setOnClickListener {
            val bd =Bundle()
            if (userId !=null){
                bd.putLong("userId",userId!!)
            }
            openActivity(UserCardActivity::class.java,bd)
        }

        v.mHistoryRL.setOnClickListener { 
            var intent =Intent(this,ChatHistorySearchEntranceActivity::class.java)
            intent.putExtra("targetId",userId)
            // Null until the first userInfo emission, so the history screen can receive no name.
            intent.putExtra("targetName",curUserInfo?.remark)
            intent.putExtra("chatType",TargetType.Single.type)
            startActivity(intent)
        }


        //置顶好友
        v.mTopTV.setOnClickListener { 
            // isSelect holds the new state, which is used for the request and for the undo:
            // selecting sends 1, and on error the view goes back to unselected and top goes back
            // to 0.
            v.mTopTV.isSelected =!v.mTopTV.isSelected
            var isSelect =v.mTopTV.isSelected

            curUserInfo?.top = if (isSelect) 1 else 0

            // The pin is saved to ChatDataHolder before the server replies, and the error branch
            // reverts it. It is skipped until curUserInfo is set by the userInfo observer.
            curUserInfo?.let { ChatDataHolder.topFriends(it) }
            curUserInfo?.let {
                it.userId?.let { it1 ->
                    SocketUtils.topFriend(it1,MsgType.Single, if (isSelect) 1 else 0,object :
                        AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
                        override fun onSuccess(p0: ProtobufPacket.Ack?) {

                        }

                        override fun onError(p0: ProtobufPacket.Ack?) {
                            println("${p0?.msg}")
                            // The view changes are posted to the UI thread because they touch
                            // widgets from inside the ack callback.
                            runOnUiThread {
                                v.mTopTV.isSelected =!isSelect
                                it.top = if (isSelect) 0 else 1
                                ChatDataHolder.topFriends(it)
                            }
                        }
                    })
                }
            }
        }

        v.mMuteTV.setOnClickListener {
            v.mMuteTV.isSelected =!v.mMuteTV.isSelected
            var isSelect =v.mMuteTV.isSelected

            // Unlike pinning, mute is written to ChatDataHolder only in onSuccess, so the record
            // field changes now but the holder does not.
            curUserInfo?.muteNotice = if (isSelect) 1 else 0

            curUserInfo?.let {
                it.userId?.let { it1 ->
                    SocketUtils.muteFriend(it1,MsgType.Single, if (isSelect) 1 else 0,object :
                        AckClientCallback<ProtobufPacket.Ack,ProtobufPacket.Ack>(){
                        override fun onSuccess(p0: ProtobufPacket.Ack?) {

                            ChatDataHolder.muteFriends(curUserInfo!!)
                        }

                        override fun onError(p0: ProtobufPacket.Ack?) {
                            println("${p0?.msg}")
                            runOnUiThread {
                                v.mMuteTV.isSelected =!isSelect
                                // No muteFriends call is needed here, because nothing reached
                                // ChatDataHolder before the failure.
                                it.muteNotice = if (isSelect) 0 else 1
                            }
                        }
                    })
                }
            }
        }

        v.mClearHistoryRL.setOnClickListener { 
            if (curUserInfo !=null){
                curUserInfo?.let {
                    // Clearing needs a loaded record with a userId. The toast is shown straight
                    // after the call and does not wait for any result.
                    if (it.userId !=null){
                        ChatDataHolder.clearChatHistoryByUserId(it.userId!!, ChatCommonConstants.CONVERSATION_TYPE_SINGLE)

                        ToastUtil.showToast(this,"清除成功")
                    }
                }
            }
        }
    }

    override fun initData() {

        userId =intent.getLongExtra("userId",-1)
    }

    override fun initVM() {

        // A null value leaves the views and curUserInfo as they were. A non-null value resets both
        // toggles from the stored top and muteNotice flags.
        vm.userInfo.observe(this){
            println("进入了userinfo的监听事件======>>>>>")
            println(Gson().toJson(it))
            if (it !=null){
                it.headImg?.let {
                    item -> GlideImageUtil.loadUserAvatar(this,item,v.mAvatarCIV)
                }
                v.mNicknameTV.text =it.remark
                v.mTopTV.isSelected =it.top ==1
                v.mMuteTV.isSelected =it.muteNotice ==1
                curUserInfo =it
            }
        }

        if (userId !=null){
            vm.getUserInfo(userId!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen resumes, so the observer applies the current ChatDataHolder
        // record again.
        if (userId !=null){
            vm.getUserInfo(userId!!)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code){
            EventCode.DELETE_FRIENDS->{
                // Expects msg.obj to be a Long and closes the screen only when it matches this
                // chat's user.
                if (userId ==msg.obj as Long){
                    finish()
                }
            }
            else -> {}
        }
    }
}
