/*
 * Binds each pay channel of a bank card to a row that shows its name and either an unbind or an
 * activate button depending on status. Button clicks forward the channel type to a
 * BankDetailPayChannelBtnCallback.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemBankDetailPayMethodsBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.BankDetailPayChannelBtnCallback
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import java.util.ArrayList

class BankDetailPayMethodsAdapter(
    mContext: Activity,
    listData: ArrayList<ProtobufBankCard.PayChannelInfoRsp>
) : BaseAdapter<ItemBankDetailPayMethodsBinding, ProtobufBankCard.PayChannelInfoRsp>(mContext, listData) {
    /**
     * Must be assigned before any button is clicked, or the lateinit access throws.
     */
    lateinit var callback: BankDetailPayChannelBtnCallback

    override fun convert(
        v: ItemBankDetailPayMethodsBinding,
        t: ProtobufBankCard.PayChannelInfoRsp,
        position: Int
    ) {
        v.mPayChannelNameTV.setText(t.channelName)
        // Status 1 shows only unbind, status 0 shows only activate, and any other status shows
        // neither.
        v.mUnBindTV.visibility = if(t.status == 1) View.VISIBLE else View.GONE
        v.mActivateChannelTV.visibility = if(t.status == 0) View.VISIBLE else View.GONE

        v.mActivateChannelTV.setOnClickListener {
            callback.onActivateBtnClick(t.channelType)
        }

        v.mUnBindTV.setOnClickListener {
            callback.onUnbindChannel(t.channelType)
        }

    }
}
