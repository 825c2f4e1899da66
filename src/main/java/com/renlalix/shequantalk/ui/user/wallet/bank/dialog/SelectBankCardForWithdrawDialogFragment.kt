/*
 * Shows a bottom-sized dialog listing the user's bank cards for a withdrawal, with the card that
 * matches the current one marked as selected. initData creates the adapter and attaches it to the
 * list, and initVM observes the view model's result, rebuilds the wrapper entries and then asks
 * for the list. Choosing a card or tapping "add new card" is broadcast through NotificationUtils
 * rather than returned to the caller, and either action closes the dialog.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.FragmentSelectBankCardForWithdrawBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseDialogFragment
import com.renlalix.shequantalk.ui.user.wallet.bank.adapter.SelectBankListItemForWithdrawAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.listener.ChooseBankListener
import com.renlalix.shequantalk.ui.user.wallet.bank.model.SelectBankItemWrapperEntity
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils
import com.sq.chat.socket.model.protobuf.ProtobufBankCard.BankCardInfoRsp

class SelectBankCardForWithdrawDialogFragment : BaseDialogFragment<SelectBankCardForWithdrawViewModel,FragmentSelectBankCardForWithdrawBinding>()  {

    /**
     * Card to show as selected; null means no entry is selected.
     */
    private var curBankItem: BankCardInfoRsp? = null
    private var curBankList = ArrayList<SelectBankItemWrapperEntity>()

    /**
     * The adapter is lateinit, so calling this before initData has run throws
     * UninitializedPropertyAccessException.
     */
    fun setCurBankItem(bank: BankCardInfoRsp?) {
        curBankItem = bank
        for (entity in curBankList) {
            entity.selected = false
            // Matching is by cardId alone, so every entry sharing the current card's id is
            // selected and all others are cleared.
            entity.selected = curBankItem != null && entity.bankItem.cardId == curBankItem?.cardId
        }

        adapter.setData(curBankList)
    }

    override fun initVM() {
        vm.bankListResult.observe(this){
            // Each response replaces the previous entries instead of appending, and a null or
            // empty card list leaves the dialog empty.
            curBankList.clear()
            if(!it.bankCardsList.isNullOrEmpty()) {
                for (item in it.bankCardsList) {
                    // For example, if the current card has cardId 7 and the response holds ids 5
                    // and 7, only the entry for 7 starts selected.
                    val tempItem = SelectBankItemWrapperEntity(item, curBankItem != null && curBankItem?.cardId == item.cardId)
                    curBankList.add(tempItem)
                }
            }

            adapter.setData(curBankList)
        }

        vm.getBankList()
    }

    override fun initView() {

    }

    override fun initClick() {
        v.mAddNewBankCardContainerLL.setOnClickListener {
            NotificationUtils.notifyHasClickAddNewBankCard()
            dismiss()
        }

        v.mCloseIV.setOnClickListener {
            // Unlike dismiss, this does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

        // Throws ClassCastException if the context is not an Activity.
        adapter = SelectBankListItemForWithdrawAdapter(mContext as Activity, ArrayList())
        adapter.callback = object : ChooseBankListener {
            override fun hasChooseBank(cardInfoRsp: BankCardInfoRsp) {
                NotificationUtils.notifyHasSelectBank(cardInfoRsp)
                dismiss()
            }
        }
        v.mBankListRV.layoutManager = LinearLayoutManager(mContext)
        v.mBankListRV.adapter = adapter
    }

    override fun lazyLoadData() {

    }

    lateinit var adapter: SelectBankListItemForWithdrawAdapter

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Width comes from the screen size in pixels, and height is 400dp converted to
                // pixels, so it does not depend on the list's length.
                window.setLayout(
                    ScreenUtils.getScreenWidth(),
                    DensityUtils.dip2px(activity, 400f)
                )
            }
        }

    }
}
