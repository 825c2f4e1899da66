/*
 * Click callbacks for picking a card by its id, or a pay channel by its list position, each with a
 * channel type.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.listener

interface ChargeDetailSelectBankClickListener {
    fun selectBankItemClick(cardId: Long, channelType: Int)

    fun onPayChannelClick(position: Int, channelType: Int)
}
