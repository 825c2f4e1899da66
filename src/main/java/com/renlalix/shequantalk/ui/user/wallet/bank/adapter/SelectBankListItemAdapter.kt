/*
 * Binds bank cards in a chooser list. Each row shows the icon, the name with the last four digits
 * of the number, and a selection mark. For cards whose activeStatus is not 2, it also shows a link
 * that opens BankDetailActivity. Tapping a row reports the card to a ChooseBankListener only when
 * activeStatus is 2, so other cards cannot be chosen from this list.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectBankForChargeBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.BankDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.ChooseBankListener
import com.renlalix.shequantalk.ui.user.wallet.bank.model.SelectBankItemWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import java.util.ArrayList

class SelectBankListItemAdapter(
    context: Activity,
    listData: ArrayList<SelectBankItemWrapperEntity>
) : BaseAdapter<ItemSelectBankForChargeBinding, SelectBankItemWrapperEntity>(context, listData) {
    /**
     * Must be assigned before a row with activeStatus 2 is tapped, or the lateinit access throws.
     */
    lateinit var callback: ChooseBankListener
    override fun convert(
        v: ItemSelectBankForChargeBinding,
        t: SelectBankItemWrapperEntity,
        position: Int
    ) {
        GlideImageUtil.loadImg(mContext, t.bankItem.bankIcon, v.mBankIconIV)
        v.mBankNameTV.setText(t.bankItem.bankName)
        // Only numbers longer than four characters get a suffix: 123456789 yields Name(6789),
        // while shorter numbers show the name alone.
        if(t.bankItem.bankNo.isNotEmpty() && t.bankItem.bankNo.length > 4){
            v.mBankNameTV.setText("${t.bankItem.bankName}(${t.bankItem.bankNo.substring(
                t.bankItem.bankNo.length - 4
            )})")
        }
        v.mChooseIV.visibility = if(t.selected) View.VISIBLE else View.GONE
        v.mUnActivateTV.visibility = if(t.bankItem.activeStatus == 2) View.GONE else View.VISIBLE

        v.mUnActivateTV.setOnClickListener {
            //跳转到银行卡详情界面
            val intent = Intent(mContext, BankDetailActivity::class.java).apply {
                // The card id travels under the bank_card_id extra key.
                putExtra("bank_card_id", t.bankItem.cardId)
            }
            mContext.startActivity(intent)
        }

        v.mMainContainerLL.setOnClickListener { 
            if(t.bankItem.activeStatus == 2){
                callback.hasChooseBank(t.bankItem)
            }
        }
    }
}
