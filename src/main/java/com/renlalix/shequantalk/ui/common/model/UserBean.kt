/*
 * Holds one user's profile as mutable fields; the numbers start at 0, payPwd at false and the text
 * fields at null until set.
 */
package com.renlalix.shequantalk.ui.common.model

/**
 * 用户信息：服务器 user/getUserInfo 返回，AccountProvider 保存
 */
class UserBean {
    var userId: Long = 0
    var openId: String? = null
    var mobile: String? = null
    var nickName: String? = null
    var headImg: String? = null
    var sign: String? = null
    var sex: Int = 0
    var sexValue: String? = null
    var regionName: String? = null
    var userName: String? = null
    var idNo: String? = null
    var authStatus: Int = 0
    var payPwd: Boolean = false
}
