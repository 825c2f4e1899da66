/*
 * Callback that receives the entered password and the selected payment id.
 */
package com.renlalix.shequantalk.ui.user.wallet.pay

interface OnPayPwdCallback {
    fun onCallback(pwd:String,payId:Long)
}
