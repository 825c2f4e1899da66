/*
 * Binds payment entries to list rows, showing a check icon on the row at selection and hiding the
 * divider on the last row. Tapping a row moves selection there, redraws all rows so only one check
 * shows, and forwards the entry to callback.
 */
package com.renlalix.shequantalk.ui.user.wallet.pay

import android.app.Activity
import android.view.View

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemSelectPaymentBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class SelectPaymentAdapter(context:Activity, listDatas:ArrayList<ProtobufPayment.UserPaymentInfoRsp>)
    : BaseAdapter<ItemSelectPaymentBinding, ProtobufPayment.UserPaymentInfoRsp>(context, listDatas){
    /**
     * Position of the checked row, starting at the first entry.
     */
    var selection = 0
    var callback : OnPaymentCallback? = null
    override fun convert(v: ItemSelectPaymentBinding, t: ProtobufPayment.UserPaymentInfoRsp, position: Int) {
        v.itemPaymentName.text = t.payName
        v.itemPaymentSelectIV.visibility = if (selection == position) View.VISIBLE else View.GONE
        GlideImageUtil.loadImg(mContext,t.payIcon,R.mipmap.ic_wallet_money,v.itemPaymentIcon)
        if (position == listDatas.size-1){
            v.mVline.visibility = View.GONE
        }else{
            v.mVline.visibility = View.VISIBLE
        }
        v.root.setOnClickListener{
            selection = position
            // A full refresh is needed to clear the check on the previously selected row.
            notifyDataSetChanged()
            callback?.onCallback(t)
        }
    }

    fun setPaymentCallback(callback: OnPaymentCallback){
        this.callback = callback
    }
}
