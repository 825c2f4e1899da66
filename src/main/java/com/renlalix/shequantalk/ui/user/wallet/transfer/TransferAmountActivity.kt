/*
 * Collects a transfer amount and optional description for a single or group chat target, checks
 * the pay channel and password lock, asks for the pay password, and submits the transfer through
 * the view model. Control runs from the transfer button to vm.getPayChannel, whose
 * paymentListResult either shows the locked-account dialog or opens the pay-password dialog. That
 * dialog's callback calls transferAmount, and the view model's result streams then close the
 * screen, show a toast, or reconfigure the shared error dialog. The text watcher, the observers
 * and the event handler share amount, chatType and targetId, and errorInfoDialog is reused with
 * its buttons and callback rewritten before each showing.
 */
package com.renlalix.shequantalk.ui.user.wallet.transfer

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityTransferAmountBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.express.adapter.SelectPaymentAdapter
import com.renlalix.shequantalk.ui.user.wallet.password.SMSVerificationActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.ChargeActivity
import com.renlalix.shequantalk.ui.user.wallet.pay.OnPayPwdCallback
import com.renlalix.shequantalk.ui.user.wallet.pay.PayPwdDialog
import com.renlalix.shequantalk.ui.user.wallet.transfer.vm.TransferAmountViewModel
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialog
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialogBtnCallback
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.filter.CashierInputFilter
import com.renlalix.shequantalk.widget.LoadingDialog
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufTransfer

class TransferAmountActivity :
    NewBaseActivity<TransferAmountViewModel, ActivityTransferAmountBinding>() {
    /**
     * Stays -1 when the launching intent carries no target id extra, and is used both for the
     * transfer call and as the chat message target.
     */
    var targetId: Long = 0
    /**
     * Holds the formatted amount written by the text watcher, which the payment-list observer, the
     * pay-password dialog and transferAmount all read.
     */
    var amount = ""
    var chatType: Int = TargetType.Single.type
    /**
     * Group transfers enable the button only when this is above zero, while single transfers
     * ignore it.
     */
    var count = 0
    var verifyCode = ""
    var validId: String? = ""
    /**
     * Both dialogs are built in initView, so nothing may touch them before it runs.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * One dialog instance serves every error case, and each observer branch overwrites its texts
     * and callback, so any earlier setup, including the one in initView, lasts only until the next
     * branch replaces it.
     */
    lateinit var errorInfoDialog: GeneralConfirmDialog
    var paymentAdapter: SelectPaymentAdapter? = null

    fun setCallback(callback: GeneralConfirmDialogBtnCallback) {
    }

    override fun initView() {
        setTitle(resources.getString(R.string.chat_function_transfer))
        val inputFilter = CashierInputFilter()
        val filters = arrayOf<InputFilter>(inputFilter)
        // Every edit passes through CashierInputFilter before afterTextChanged sees the text.
        v.mAmountET.filters = filters

        // Lays out payment methods horizontally, and the adapter is attached later when the
        // PAYMENT_LIST event arrives.
        v.mPaymentRCV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        loadingDialog = LoadingDialog(this)

        // Sets the starting callback, where cancel opens SMS verification and confirm retries the
        // channel request, until an observer replaces it.
        errorInfoDialog = GeneralConfirmDialog(this, object : GeneralConfirmDialogBtnCallback {
            override fun onCancel() {
                openActivity(SMSVerificationActivity::class.java)
            }

            override fun onConfirm() {
                vm.getPayChannel()
            }
        })
        errorInfoDialog.setCancelBtnTV(resources.getString(R.string.change_password))
        errorInfoDialog.setConfirmBtnTV(resources.getString(R.string.retry_tips))
    }

    override fun initClick() {
        v.mAmountET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val money = p0.toString()
                // A leading dot clears the field, and setText runs this watcher again with empty
                // text, which then disables the button.
                if (money.startsWith(".")) { v.mAmountET.setText(""); return }
                amount = money
                // For example, "12." becomes "12.00", while empty text becomes "0.00", which
                // parses as zero and so disables the button.
                if (amount.endsWith(".")) {
                    amount += "00"
                }
                if (amount.isEmpty()) {
                    amount = "0.00"
                }
                // Money is tested for emptiness instead of amount, because amount was already
                // padded to "0.00" when empty, and group chats also need count above zero.
                if (money.isNotEmpty() && amount.toDouble() > 0.0 && chatType == TargetType.Single.type) {
                    v.mTransferBtn.isEnabled = true
                } else if (money.isNotEmpty() && amount.toDouble() > 0.0 && count > 0 && chatType == TargetType.Group.type) {
                    v.mTransferBtn.isEnabled = true
                } else {
                    v.mTransferBtn.isEnabled = false
                }
                // From here amount holds the formatted form that is passed to the pay dialog and
                // the transfer request.
                amount = StringUtil.formatMoney(amount.toDouble())
                v.mTotalMount.text = amount
            }
        })

        v.mTransferBtn.setOnClickListener {
            hideKeyboard(it.windowToken)
            // Only the pay channel is requested here, and the password dialog opens from the
            // paymentListResult observer.
            vm.getPayChannel()
        }
    }

    override fun initData() {
        targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)

        chatType = intent.getIntExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, TargetType.Single.type)

        // The balance arrives through walletAmountData and is shown with a ¥ prefix.
        vm.getUserWalletAmount()
    }

    var payPwdDialog: PayPwdDialog? = null

    override fun initVM() {
        vm.walletAmountData.observe(this) {
            v.mCurWalletAmountTV.text = "¥${it.amount}"
        }

        vm.paymentListResult.observe(this) {
            // A locked pay password stops the flow, where confirm leads to SMS verification and
            // cancel only closes the dialog.
            if (it.pwdLock) {
                errorInfoDialog.setCancelBtnTV(resources.getString(R.string.retry_later))
                errorInfoDialog.setConfirmBtnTV(resources.getString(R.string.change_password))
                errorInfoDialog.setWholeTips(resources.getString(R.string.account_locked_tips))
                errorInfoDialog.setCallback(object : GeneralConfirmDialogBtnCallback {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        openActivity(SMSVerificationActivity::class.java)
                    }
                })
                errorInfoDialog.showDialog()
            } else {
                // This guard keeps an empty or zero amount from opening the password dialog.
                if (amount.isNotEmpty() && amount.toDouble() > 0) {
                    showPayPwd()
                }
            }
        }

        // A non-null result also closes loadingDialog and finishes the screen, while a null result
        // only hides loading.
        vm.transferResult.observe(this){
            dismissLoading()
            if (it != null) {
                loadingDialog.dismiss()
                finish()
            }
        }

        vm.generalResult.observe(this){
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
        }

        vm.needSetPayPasswordResult.observe(this){
            dismissLoading()
            Log.e("ElevenTest", "转账返回结果为：" + Gson().toJson(it))
            // ackType 2 shows the message or a generic failure text, 6 and 5 reuse errorInfoDialog
            // with different buttons, and any other value only hides loading.
            when(it.ackType){
                2 -> {
                    GlobalUtils.shortToast(it.msg ?: resources.getString(R.string.operation_fail))
                }
                6 -> {
                    // A message containing the fixed lock phrase gets the same locked-account
                    // dialog as the pwdLock case, and other messages let the user retry by
                    // reopening the pay-password dialog.
                    if (it.msg.contains("被锁定")) {
                        errorInfoDialog.setCancelBtnTV(resources.getString(R.string.retry_later))
                        errorInfoDialog.setConfirmBtnTV(resources.getString(R.string.change_password))
                        errorInfoDialog.setWholeTips(resources.getString(R.string.account_locked_tips))
                        errorInfoDialog.setCallback(object : GeneralConfirmDialogBtnCallback {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                openActivity(SMSVerificationActivity::class.java)
                            }
                        })
                        errorInfoDialog.showDialog()
                    } else {
                        errorInfoDialog.setCancelBtnTV(resources.getString(R.string.change_password))
                        errorInfoDialog.setConfirmBtnTV(resources.getString(R.string.retry_tips))
                        errorInfoDialog.setWholeTips(it.msg)
                        errorInfoDialog.setCallback(object : GeneralConfirmDialogBtnCallback {
                            override fun onCancel() {
                                openActivity(SMSVerificationActivity::class.java)
                            }

                            override fun onConfirm() {
                                showPayPwd()
                            }
                        })
                        errorInfoDialog.showDialog()
                    }
                }
                // Offers a recharge, where confirm opens ChargeActivity and cancel only dismisses
                // the dialog.
                5 -> {
                    errorInfoDialog.setWholeTips(it.msg)
                    errorInfoDialog.setConfirmBtnTV(resources.getString(R.string.label_recharge))
                    errorInfoDialog.setCancelBtnTV(resources.getString(R.string.later_tips_for_send_red_packet))
                    errorInfoDialog.setCallback(object : GeneralConfirmDialogBtnCallback {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            openActivity(ChargeActivity::class.java)
                        }
                    })
                    errorInfoDialog.setWholeTips(it.msg)
                    errorInfoDialog.showDialog()
                }
            }
        }

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.PAYMENT_LIST -> {
                // Builds the adapter from ChatDataHolder.paymentList once that list is announced.
                paymentAdapter = SelectPaymentAdapter(mContext as Activity, ChatDataHolder.paymentList)
                v.mPaymentRCV.adapter = paymentAdapter
            }

            // After a transfer succeeds, this event carries its TransferInfoRsp, and its id,
            // description and amount are wrapped in a chat message from the current user to
            // targetId and sent through the view model.
            EventCode.SEND_TRANSFER_MESSAGE -> {
                val transferMsgReq = ProtobufMessage.TransferMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                baseMessage.pushType = chatType
                baseMessage.fromUserId = AccountProvider.getInstance().userId
                baseMessage.targetId = targetId
                // The event's obj must be a TransferInfoRsp, or this cast throws
                // ClassCastException.
                val message = msg.obj as ProtobufTransfer.TransferInfoRsp
                transferMsgReq.transferId = message.transferId
                transferMsgReq.transferDesc = message.transferDesc
                transferMsgReq.transferStatus = 1
                // The response amount is converted with toFloat to fill the message's amount
                // field.
                transferMsgReq.amount = message.amount.toFloat()
                baseMessage.transferMsg = transferMsgReq.build()
                vm.sendTransferMessage(baseMessage)
            }

            else -> {
            }
        }
    }

    internal fun showPayPwd() {
        // The dialog is created once and reused, so the callback bound here serves every later
        // showing, and each call passes the current amount.
        if (payPwdDialog == null) {
            payPwdDialog = PayPwdDialog(mContext as Activity, object : OnPayPwdCallback {
                override fun onCallback(pwd: String, payId: Long) {
                    transferAmount(pwd, payId)
                }
            })
        }
        payPwdDialog?.showDialog(amount)
    }

    /**
     * 转账
     */
    private fun transferAmount(pwd: String, payId: Long) {
        // Sends the pay id chosen in the dialog, the password, the formatted amount, the
        // description text and chatType, and the results come back through the observers in
        // initVM.
        vm.transferAmount(
            payId, targetId, pwd, amount,
            v.mDescriptionET.text.toString(), chatType
        )
    }
}
