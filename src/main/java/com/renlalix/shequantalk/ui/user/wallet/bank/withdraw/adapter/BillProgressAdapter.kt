/*
 * One bill-progress row per trade-flow status entry: its progress code picks the step icon, and
 * its remarks and trade time fill the two text views, with the base adapter calling convert for
 * each position.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.adapter

import android.app.Activity
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemBillProgressBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.sq.chat.socket.model.protobuf.ProtobufPayment

class BillProgressAdapter(context: Activity, listData: ArrayList<ProtobufPayment.TradeFlowStatusRsp>) : BaseAdapter<ItemBillProgressBinding, ProtobufPayment.TradeFlowStatusRsp>(context, listData){
    override fun convert(v: ItemBillProgressBinding, t: ProtobufPayment.TradeFlowStatusRsp, position: Int) {
        // Codes other than 1, 3 and 4 keep this in-progress icon; e.g. progress 2 stays in
        // progress, while progress 4 shows the fail icon.
        var statusIV = R.mipmap.ic_withdraw_progress_ing
        when(t.progress){
            1 -> statusIV = R.mipmap.ic_withdraw_progress_normal
            3 -> statusIV = R.mipmap.ic_withdraw_progress_complete
            4 -> statusIV = R.mipmap.ic_withdraw_progress_fail
        }
        v.mStep1ProgressIV.setImageResource(statusIV)
        v.mStep1StatusNameTV.text = t.remarks
        v.mStep1TimeTV.text = t.tradeTime

    }
}
