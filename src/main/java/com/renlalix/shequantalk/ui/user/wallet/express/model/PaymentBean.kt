/*
 * Holds one bound payment method's id, type, icon and name, and every field is nullable.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.model

//支付方式绑定信息
class PaymentBean {
    var payId: Long? = null
    var payType: Int? = null
    var payIcon: String? = null
    var payName: String? = null
}
