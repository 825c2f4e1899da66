/*
 * Binds bank cards for a withdrawal chooser. Each row shows the icon, the name with the last four
 * digits of the number, and a selection mark. Tapping any row passes the card to a
 * ChooseBankListener, whatever its activeStatus. setData swaps in a new list and redraws every
 * row.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.adapter

import android.app.Activity
import android.view.View
import com.renlalix.shequantalk.databinding.ItemSelectBankForWithdrawBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.ChooseBankListener
import com.renlalix.shequantalk.ui.user.wallet.bank.model.SelectBankItemWrapperEntity
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import java.util.ArrayList

class SelectBankListItemForWithdrawAdapter(
    context: Activity,
    listData: ArrayList<SelectBankItemWrapperEntity>
) : BaseAdapter<ItemSelectBankForWithdrawBinding, SelectBankItemWrapperEntity>(context, listData) {
    /**
     * Must be assigned before any row is tapped, or the lateinit access throws.
     */
    lateinit var callback: ChooseBankListener

    /**
     * Clears the adapter's own list and copies the given items into it, so later changes to the
     * argument list itself are not reflected.
     */
    fun setData(list: ArrayList<SelectBankItemWrapperEntity>){
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    override fun convert(
        v: ItemSelectBankForWithdrawBinding,
        t: SelectBankItemWrapperEntity,
        position: Int
    ) {
        GlideImageUtil.loadImg(mContext, t.bankItem.bankIcon, v.mBankIconIV)
        v.mBankNameTV.setText(t.bankItem.bankName)
        // Numbers longer than four characters get the last four digits in parentheses, for example
        // 123456789 gives Name(6789).
        if(t.bankItem.bankNo.isNotEmpty() && t.bankItem.bankNo.length > 4){
            v.mBankNameTV.setText("${t.bankItem.bankName}(${t.bankItem.bankNo.substring(
                t.bankItem.bankNo.length - 4
            )})")
        }
        v.mChooseIV.visibility = if(t.selected) View.VISIBLE else View.GONE

        v.mMainContainerLL.setOnClickListener {
            callback.hasChooseBank(t.bankItem)
        }
    }
}
