/*
 * Result of a verification code request, holding one nullable validId that starts null.
 */
package com.renlalix.shequantalk.ui.login.model

class GetVerifyCodeResultBean {
    val validId: String? = null
}
