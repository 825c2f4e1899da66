/*
 * Adds the account's token as the token header to every outgoing request, replacing any value of
 * that name already set.
 */
package com.renlalix.shequantalk.api.interceptor

import com.renlalix.shequantalk.ui.base.AccountProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上登录令牌(请求头 token)，服务器据此识别用户
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", AccountProvider.getInstance().getToken())
            .build()
        return chain.proceed(request)
    }
}
