/*
 * Shows payment channels as a single-choice list in which each row has the channel name and icon.
 * Only the row whose position equals selection shows the check mark. Tapping a row stores its
 * position and redraws the whole list, so the old mark disappears.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemPaymentBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufPayment.UserPaymentInfoRsp

class SelectPaymentAdapter(
    context: Activity,
    listDatas: ArrayList<UserPaymentInfoRsp>
) :
    BaseAdapter<ItemPaymentBinding, UserPaymentInfoRsp>(context, listDatas) {
    var selection = 0

    override fun convert(
        v: ItemPaymentBinding,
        t: UserPaymentInfoRsp,
        position: Int
    ) {
        v.mPaymentName.text= t.payName
        v.mPaymentCheck.visibility=if(selection==position)View.VISIBLE else View.GONE
        GlideImageUtil.loadImg(
            mContext,
            t.payIcon,
            R.mipmap.ic_wallet_money,
            v.mPaymentImg
        )

        v.root.setOnClickListener {
            // The listener captures the position from this bind, so a tap selects the row's last
            // bound position.
            selection=position
            notifyDataSetChanged()
        }
    }
}
