/*
 * Binds each bank card to a row showing its icon, bank name, card name and number, and decides
 * what a tap does. By default a tap opens the card's detail screen. When isForSelect is true, a
 * tap broadcasts the chosen card through NotificationUtils instead.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.renlalix.shequantalk.databinding.ItemBankListBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.BankDetailActivity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

import java.util.ArrayList

/**
 * 如果用于选择银行卡，需要设置[isForSelect]为true
 */
class BankListItemAdapter(context: Activity, listData: ArrayList<ProtobufBankCard.BankCardInfoRsp>):
        BaseAdapter<ItemBankListBinding, ProtobufBankCard.BankCardInfoRsp>(context, listData) {

    /**
     * 是否用于选择银行卡
     */
    var isForSelect = false

    override fun convert(v: ItemBankListBinding, t: ProtobufBankCard.BankCardInfoRsp, position: Int) {
        //加载银行图标
        GlideImageUtil.loadImg(mContext as Context, t.bankIcon, v.mBankPicIV)
        //显示银行名称
        v.mBankName.text = t.bankName
        v.mBankCardType.text = t.cardName
        v.mBankCardTV.text = t.bankNo
        // isForSelect is read when the row is tapped, not when it is bound, so changing the flag
        // affects rows that are already shown.
        v.root.setOnClickListener {
            if (!isForSelect) {
                mContext.startActivity(Intent(mContext, BankDetailActivity::class.java).apply {
                    // The detail screen gets only the card id under this key, not the whole card.
                    putExtra("bank_card_id", t.cardId)
                })
            } else {
                NotificationUtils.notifyHasSelectBank(t)
            }
        }
    }
}
