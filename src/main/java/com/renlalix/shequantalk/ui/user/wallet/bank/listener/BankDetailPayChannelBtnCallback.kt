/*
 * Button callbacks for activating or unbinding a bank card's payment channel, identified by
 * channel type.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.listener

interface BankDetailPayChannelBtnCallback {
    fun onActivateBtnClick(channelType: Int)
    fun onUnbindChannel(channelType: Int)
}
