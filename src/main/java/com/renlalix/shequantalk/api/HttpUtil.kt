package com.renlalix.shequantalk.api

import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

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
        RetrofitClient.getInstance().create()
    }

    fun getService(): ApiService {
        return mService
    }

    /**
     * 获取公众号信息并存入本地，本地还没有该公众号时调用；失败时不处理，下次再取
     */
    fun getOfficialAccountInfoById(officialAccountId: Long) {
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            Gson().toJson(mapOf("officialAccountId" to officialAccountId))
        )
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { mService.getOfficialAccountInfo(body) }.getOrNull()?.data?.let {
                OfficialAccountInfoDBUtils.saveOrUpdateOfficialAccount(it)
            }
        }
    }
}
