package com.renlalix.shequantalk.ui.user.wallet.bank.model

/**
 * The amount, time and status are strings shown as received. Only tradeId and tradeType are
 * numeric.
 */
data class TradeInfoRspWrapper(
    var tradeId: Long,
    var tradeNo: String,
    var faceUrl: String,
    var tradeName: String,
    var tradeType: Int,
    var amount: String,
    var tradeTime: String,
    var tradeStatus: String,
    var remarks: String,
)
/**
 *  {
 *      "tradeId": number; // 交易记录ID
 *      "tradeNo": string; // 交易记录订单号
 *      "faceUrl": string; // 交易对象头像
 *      "tradeName": string; // 交易对象名称
 *      "tradeType": number; // 交易类型
 *      "amount": string; // 交易金额
 *      "tradeTime": string; // 交易时间
 *      "tradeStatus": string; // 交易状态
 *      "remarks": string; // 交易备注
 *  }
 */
