package com.renlalix.shequantalk.api

import com.renlalix.shequantalk.api.retrofit.RetrofitClient

class HttpUtil {
    companion object {
        @Volatile
        private var httpUtil: HttpUtil? = null

        fun getInstance(): HttpUtil {
            if (httpUtil == null) {
                synchronized(this) {
                    if (httpUtil == null) {
                        httpUtil = HttpUtil()
                    }
                }
            }
            return httpUtil!!
        }
    }

    private val mService by lazy {
        RetrofitClient.getInstance().create<ApiService>()
    }

    fun getService(): ApiService {
        return mService
    }
}
