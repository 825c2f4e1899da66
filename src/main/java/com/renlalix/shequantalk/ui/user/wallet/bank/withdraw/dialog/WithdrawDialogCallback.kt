package com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.dialog

/**
 * Implemented by callers of WithdrawVerifyCodeDialog; onConfirm receives a WithdrawRsp.
 */
interface WithdrawDialogCallback {
    fun onConfirm(data: Any)
    fun onCancel()
}
