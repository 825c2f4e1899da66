/*
 * Shows one bank card's details and lets the user unbind it. initData reads the card id from the
 * "bank_card_id" intent extra. initVM requests details only when that id is positive, so initData
 * must run first. Unbinding goes through a confirmation dialog. On success the screen shows the
 * message, closes and notifies the bank list to refresh.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import com.renlalix.shequantalk.databinding.ActivityBankDetailBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.card.dialog.OnUnBindBankCallback
import com.renlalix.shequantalk.ui.user.card.dialog.UnBindBankDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

class BankDetailActivity:NewBaseActivity<BankDetailViewModel, ActivityBankDetailBinding>() {
    private var unBindDialog: UnBindBankDialog? = null
    /**
     * -1 means no id was passed, and then no detail request is made.
     */
    var cardId = -1L
    override fun initView() {
        setTitle("银行卡")


    }

    override fun initClick() {
        v.mUnBindBankTV.setOnClickListener {
            showAddBlackListDialog()
        }


    }

    override fun initData() {
        cardId = intent.getLongExtra("bank_card_id", -1L)


    }

    override fun initVM() {
        // 请求银行卡详情
        if (cardId > 0)
            vm.getBankCardInfo(cardId)

        vm.cardDetailResult.observe(this){
            refreshUI(it)
        }
        vm.unBindResult.observe(this){
            GlobalUtils.shortToast(it.msg)
            finish()
            NotificationUtils.notifyRefreshBankList()
        }
    }

    private fun refreshUI(detail: ProtobufBankCard.BankCardInfoRsp) {
        GlideImageUtil.loadImg(this, detail.bankIcon, v.mBankPicIV)
        v.mBankName.setText(detail.bankName)
        // A cardType of 5 shows the savings-card label, and every other value shows the
        // credit-card label.
        v.mBankCardType.setText(if (detail.cardType == 5) "储蓄卡" else "信用卡")
        v.mBankCardTV.setText(detail.bankNo)
    }

    private fun showAddBlackListDialog() {
        // Built lazily on the first tap and reused afterwards. Its callback unbinds the current
        // cardId.
        if (unBindDialog == null) {
            unBindDialog = UnBindBankDialog(mContext, object : OnUnBindBankCallback {
                override fun onCallback() {
                    vm.unBindBankCard(cardId)
                }
            })
        }
        unBindDialog?.showDialog()
    }
}
