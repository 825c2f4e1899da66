/*
 * Carries an error code, display text (null becomes empty) and a show flag.
 */
package com.renlalix.shequantalk.api.error

/**
 * 请求错误：errCode 为服务器状态码或本地错误码，errMsg 为提示给用户的文字，show 表示是否提示
 */
class ErrorResult(var errCode: Int, errMsg: String?, var show: Boolean = true) {
    var errMsg: String = errMsg ?: ""
}
