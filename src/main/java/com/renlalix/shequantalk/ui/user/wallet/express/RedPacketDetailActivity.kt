/*
 * Shows who sent a red packet, its progress text and the members who took a share. initData copies
 * the target, packet id, auth id and timestamp from the intent. initVM then asks the view model
 * for the detail, so initData has to run first. A detail from the view model's LiveData or from a
 * REDPACKETINFORSP event goes through the same refreshUi, which replaces the member list adapter
 * each time.
 */
package com.renlalix.shequantalk.ui.user.wallet.express

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityRedPacketDetailBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.user.wallet.express.adapter.RedPacketMemberAdapter
import com.renlalix.shequantalk.ui.user.wallet.express.vm.RedPacketDetailViewModel
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RedPacketDetailActivity : BaseActivity<RedPacketDetailViewModel, ActivityRedPacketDetailBinding>() {
    var targetId: Long = 0
    var redPacketId: Long = 0
    var timeStamp: Long = 0
    var headPath: String = ""
    var headUrl: String? = ""
    var pushType: Int = TargetType.Single.type
    var authId: String? =""


    override fun initView() {

        v.mBackLayout.setPadding(0, SysUtils.getStatusBarHeight(this),0,0)
        v.mRedPacketTitle.setPadding(0, SysUtils.getStatusBarHeight(this),0,0)

        v.mMemberRcv.layoutManager = LinearLayoutManager(this)
    }

    override fun initClick() {
        v.mBackLayout.setOnClickListener {
            finish()
        }
    }


    override fun initData() {

        // Missing extras fall back to -1, or to the single-chat type for pushType.
        targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID,-1)
        pushType = intent.getIntExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE,TargetType.Single.type)
        redPacketId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_REDPACKET_ID,-1)
        authId = intent.getStringExtra(ChatCommonConstants.CHAT_DETAIL_REDPACKET_AUTHID)
        timeStamp = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_REDPACKET_TIMESTAMP,-1L)

    }

    override fun initVM() {
        // Without an auth id no request is made, and the screen then updates only from an event.
        authId?.let { vm.getRedPacketInfo(it, redPacketId, timeStamp) }
        vm.redPacketDetail.observe(this,{
            refreshUi(it)
        })
    }

    private fun refreshUi(it: ProtobufRedPacket.RedPacketDetailInfoRsp){
        GlideImageUtil.loadUserAvatar(mContext, it.redPacket.headImg, R.mipmap.ic_wallet_money, v.mSenderAvatar)

        v.mSenderName.text = it.redPacket.redPacketTitle
        v.mRedPacketDesc.text = it.redPacket.showProgress
        // Round-trips the member list through JSON to get a fresh ArrayList, the type the adapter
        // takes.
        val userStr = Gson().toJson(it.userRedPacketsList)
        val userRedPacketsList = Gson().fromJson<ArrayList<ProtobufRedPacket.UserRedPacketRsp>>(
            userStr,
            object : TypeToken<ArrayList<ProtobufRedPacket.UserRedPacketRsp?>?>() {}.type
        )
        val adapter = RedPacketMemberAdapter(this,userRedPacketsList)
        v.mMemberRcv.adapter = adapter
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code){
            EventCode.REDPACKETINFORSP -> {
                // Posted to the main thread because refreshUi touches views and the adapter; the
                // cast throws if obj holds another type.
                runOnUiThread{
                    refreshUi(msg.obj as ProtobufRedPacket.RedPacketDetailInfoRsp)
                }
            }
            else -> {}
        }
    }

}
