/*
 * Integer code constants naming each login method; callers compare against these values.
 */
package com.renlalix.shequantalk.ui.login.constants

/// 登录类型:手机验证,微信登录,支付宝登录
object LoginType {
    const val LOGIN_TYPE_MOBILE = 1
    const val LOGIN_TYPE_WX = 2
    const val LOGIN_TYPE_ALI = 2
}
