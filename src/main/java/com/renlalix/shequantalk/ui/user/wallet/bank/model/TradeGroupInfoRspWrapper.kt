/*
 * Groups a list of trade records under one month string.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.model

import java.util.ArrayList

data class TradeGroupInfoRspWrapper(
    var month: String,
    var trades: ArrayList<TradeInfoRspWrapper>
)
