/*
 * Fills each member row of a red packet's claim list from one claim record: nickname, claim time,
 * avatar, and the claimed amount passed through StringUtil.formatNumber with the yuan suffix. The
 * base adapter holds the list and calls convert for each row.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemRedPacketMemberBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.UserRedPacketRsp

class RedPacketMemberAdapter(
    context: Activity,
    listDatas: ArrayList<UserRedPacketRsp>
) :
    BaseAdapter<ItemRedPacketMemberBinding, UserRedPacketRsp>(context, listDatas) {
    var selection = 0

    override fun convert(
        v: ItemRedPacketMemberBinding,
        t: UserRedPacketRsp,
        position: Int
    ) {
        with(v){
            itemMemberName.text = t.nickName
            itemAmount.text=StringUtil.formatNumber(t.claimAmount.toString())+"元"
            // Only the record flagged best shows the top marker, and GONE also removes the
            // marker's space from the row.
            itemTop1.visibility=if(t.best)View.VISIBLE else View.GONE
            itemTime.text=t.claimTime
            GlideImageUtil.loadUserAvatar(
                mContext,
                t.headImg,
                R.mipmap.ic_wallet_money,
                itemMemberAvatar
            )
        }
    }

}
