/*
 * Runs API requests for the screens built on it and reports loading, error and login-required
 * state through LiveData that the UI observes. Callers first add a "sign" entry to their
 * parameters with signParams or signNoParams. They then pass launch a suspend block that returns a
 * BaseResult, plus the LiveData that should receive its data. launch can raise the loading flag,
 * runs the block on the IO dispatcher, and posts the data when the status is 200; any other status
 * or an exception goes to errorData instead. Loading is cleared whatever the outcome.
 */
package com.renlalix.shequantalk.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlalix.shequantalk.api.ApiService
import com.renlalix.shequantalk.api.HttpUtil
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.api.error.ErrorUtil
import com.renlalix.shequantalk.api.response.BaseResult
import com.renlalix.shequantalk.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale

open class BaseViewModel: ViewModel() {

    /**
     * 签名secret
     */
    private val AUTH_SECRET="YOUR_AUTH_SECRET"

    /**
     * 网络请求
     */
    val httpUtil: ApiService by lazy {
        // Lazy, so the service is fetched on first use and then kept for this view model instance.
        HttpUtil.getInstance().getService()
    }

    /**
     * 是否显示正在加载
     */
    var isShowLoading = MutableLiveData<Boolean>()

    /**
     * 错误信息
     */
    var errorData = MutableLiveData<ErrorResult>()

    /**
     * 是否需要去登录(状态码201)
     */
    var needGoLogin= MutableLiveData<Boolean>()

    /**
     * These helpers assign .value directly, which LiveData allows only on the main thread; launch
     * calls them from viewModelScope, which runs on the main dispatcher.
     */
    private fun showLoading() {
        isShowLoading.value = true
    }

    internal fun dismissLoading() {
        isShowLoading.value = false
    }

    internal fun showError(error: ErrorResult) {
        errorData.value = error
    }

    internal fun goToLogin(){
        AccountProvider.getInstance().logout()
        needGoLogin.value=true
    }

    /**
     * 没有参数的请求，添加一个签名
     * @return LinkedHashMap<String, String>
     */
    open fun signNoParams(): LinkedHashMap<String, String> {
        // The map is empty, so the signature is the digest of the secret alone.
        val result= kotlin.collections.LinkedHashMap<String, String>()
        result["sign"] = getSign(result)
        return result
    }

    /**
     * 有参数的请求，增加一个签名
     * @param params LinkedHashMap<String, String>
     * @return LinkedHashMap<String, String>
     */
    open fun signParams(params: LinkedHashMap<String, String>):LinkedHashMap<String, String> {
        // Changes and returns the caller's map; the sign is computed before it is inserted, so it
        // is not part of its own input.
        params["sign"] = getSign(params)
        return params
    }

    /**
     * 获取签名
     * @param map LinkedHashMap<String, String>
     * @return String
     */
    private fun getSign(map: LinkedHashMap<String, String>):String {
        val signStr = StringBuilder()
        // The signature depends on the order in which entries were put into the map.
        for ((key, value1) in map) {
            var value = ""
            if (!value1.isNullOrEmpty()) {
                // Null or empty values give "key=" with nothing after it; other values are
                // URL-encoded, with "+" turned into "%20", so "b c" becomes "b%20c".
                value = URLEncoder.encode(value1).replace("+", "%20")
            }
            signStr.append("$key=$value&")
        }

        // 去掉末尾的 "&"（参数为空时不截取）
        val result = signStr.substring(0, maxOf(signStr.toString().length - 1, 0))
            .lowercase(Locale.getDefault()) + AUTH_SECRET;
        // For {a: "B c"}: "a=B%20c&" is trimmed to "a=B%20c" and lowercased to "a=b%20c", and then
        // the secret is appended unchanged before hashing.
        return encryption(result)
    }

    /**
     * 加密
     * @param plainText String
     * @return String
     */
    private fun encryption(plainText: String): String {
        var re_md5 = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(plainText.toByteArray())
            val b = md.digest()

            var i: Int
            val buf = StringBuffer("")
            for(offset in b.indices) {
                // Bytes are signed, so adding 256 maps -1 to 255 ("ff"); values under 16 get a
                // leading zero (10 becomes "0a"), giving two hex digits per byte.
                i = b[offset].toInt()
                if(i < 0)
                    i += 256
                if(i < 16)
                    buf.append("0")
                buf.append(Integer.toHexString(i))
            }

            re_md5 = buf.toString()

        } catch (e: NoSuchAlgorithmException) {
            // The exception is only printed, and an empty string is returned as the sign.
            e.printStackTrace()
        }

        return re_md5
    }

    /**
     * 启动一个请求
     * @param block suspend CoroutineScope.() -> BaseResult<T>
     * @param liveData MutableLiveData<T> 当前用来响应请求返回的数据
     * @param isShowLoading Boolean 是否显示正在加载框
     * @param isShowError Boolean 发生错误，是否显示错误消息
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<in T>,
        isShowLoading: Boolean = false,
        isShowError:Boolean=true,
    ) {

        // Set before the coroutine starts, so launch must be called on the main thread.
        if(isShowLoading){
            showLoading()
        }

        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                if (result.status == 200) {
                    // postValue queues the update, so it can arrive after dismissLoading has
                    // already set the flag in finally.
                    liveData.postValue(result.data)
                } else {
                    LogUtil.e("请求错误>>" + result.msg)
                    // Every non-200 status reaches errorData, and isShowError decides whether it
                    // is shown; status 201 also logs out and sets needGoLogin.
                    showError(ErrorResult(result.status,result.msg,isShowError))
                    if (result.status == 201) {
                        goToLogin()
                    }
                }
            } catch (e: Throwable) {
                LogUtil.e("请求异常>>" + e.message)
                ErrorUtil.getError(e).let {
                    it.show=isShowError
                    showError(it)
                }
            } finally {
                // Runs after success, error status or exception, even when loading was never
                // shown.
                dismissLoading()
            }
        }
    }

}
