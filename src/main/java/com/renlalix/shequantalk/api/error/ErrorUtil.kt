/*
 * Turns a request exception into an ErrorResult for display: HTTP errors keep their status code,
 * and local errors get -1 to -4.
 */
package com.renlalix.shequantalk.api.error

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * 把请求异常转换成提示给用户的错误：HTTP 错误带其状态码，本地错误用负数错误码
 */
object ErrorUtil {
    /**
     * Any other exception gets -4 and its own message, or a fixed default when that message is
     * null.
     */
    fun getError(e: Throwable): ErrorResult = when (e) {
        is HttpException -> ErrorResult(e.code(), "服务器异常(${e.code()})")
        is ConnectException, is UnknownHostException -> ErrorResult(-1, "网络连接失败，请检查网络")
        is SocketTimeoutException -> ErrorResult(-2, "网络连接超时，请稍后重试")
        is JsonParseException -> ErrorResult(-3, "数据解析错误")
        else -> ErrorResult(-4, e.message ?: "请求失败")
    }
}
