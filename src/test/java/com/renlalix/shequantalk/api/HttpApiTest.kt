/*
 * Runs under Robolectric against StubServers.http and reads each result from the view models'
 * LiveData. The local await spins the main looper until that LiveData holds a value. login chains
 * the verify-code request, the code recorded in the stub server's outbox and the login call, then
 * stores the token in AccountProvider, where later requests read it. Each test uses its own phone
 * number on the one shared server.
 */
package com.renlalix.shequantalk.api

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.common.vm.UserViewModel
import com.renlalix.shequantalk.ui.login.EditInfoViewModel
import com.renlalix.shequantalk.ui.login.LoginViewModel
import com.renlalix.shequantalk.StubServers
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's HTTP jobs through its own view models and Retrofit client, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HttpApiTest {

    /** One server for the run: the app's Retrofit client keeps the base URL it read first. */
    private val server = StubServers.http

    /** Runs the main looper until the request's answer has reached the LiveData. */
    private fun <T> await(data: LiveData<T>): T {
        // Gives up after 10 s: check throws IllegalStateException("no answer") instead of looping
        // forever.
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null) {
            check(System.currentTimeMillis() < end) { "no answer" }
            // Answers reach LiveData only through work queued on the main looper, which
            // Robolectric runs only when told to idle.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the network threads time to finish the request between idles.
            Thread.sleep(5)
        }
        return data.value!!
    }

    /** Logs in as the login screen does, and keeps the token as it does. */
    private fun login(mobile: String) {
        val vm = LoginViewModel()
        vm.getVerifyCode(mobile, 1)
        // validId ties the login to this verify-code request.
        val validId = await(vm.getVerifyCodeResult)!!.validId
        // The stub server records the code it would text, so the test reads it back instead of
        // receiving an SMS.
        vm.login(1, mobile, validId, server.outbox.latestCode(mobile)!!)
        // Later view models send this stored token with their requests.
        AccountProvider.getInstance().saveToken(await(vm.loginResult)!!.token)
    }

    @Test
    fun loginWithTheCodeSentToThePhoneAndNotWithAnother() {
        val vm = LoginViewModel()
        vm.getVerifyCode("13900000001", 1)
        val validId = await(vm.getVerifyCodeResult)!!.validId
        val code = server.outbox.latestCode("13900000001")!!

        // Picks a code guaranteed to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        vm.login(1, "13900000001", validId, if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", await(vm.errorData).errMsg)
        // A rejected code reports only through errorData, so loginResult stays unset.
        assertNull(vm.loginResult.value)

        // The same validId still logs in after a wrong attempt.
        vm.login(1, "13900000001", validId, code)
        val result = await(vm.loginResult)!!
        // A phone logging in for the first time has no avatar yet.
        assertEquals(true, result.noAvatar)
        assertEquals(32, result.token!!.length)
    }

    @Test
    fun userInfoComesWithTheTokenAndKeepsANewNickname() {
        login("13900000002")
        val users = UserViewModel()
        users.getUserInfo_2()
        // The token saved by login alone identifies the user, so the mobile returned is the one
        // that logged in.
        assertEquals("13900000002", await(users.userInfo).mobile)

        val edit = EditInfoViewModel()
        edit.saveUserInfo(null, "新昵称")
        assertEquals("新昵称", await(edit.saveInfoResult)!!.nickName)
        // A fresh view model keeps await from returning the LiveData value fetched before the
        // rename.
        val again = UserViewModel()
        again.getUserInfo_2()
        assertEquals("新昵称", await(again.userInfo).nickName)
    }

    @Test
    fun anUploadedFileIsServedAtTheUrlTheServerGives() {
        login("13900000003")
        // 5000 bytes counting 0, 1, 2, … and wrapping at byte overflow, so any byte the server
        // drops or reorders shows up in the comparison.
        val file = File.createTempFile("upload", ".txt").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val uploaded = MutableLiveData<NewUploadFileBean>()
        var percent = 0
        RetrofitClient.getInstance().upLoadFile(12, file, object : FileUploadObserver<NewUploadFileBean>() {
            override fun onUpLoadSuccess(t: NewUploadFileBean) = uploaded.setValue(t)
            override fun onUpLoadFail(e: Throwable?) = throw AssertionError(e)
            override fun onProgress(progress: Int) { percent = progress }
        })

        val url = await(uploaded).cloudUrl!!
        // The last progress callback must report the whole file sent.
        assertEquals(100, percent)
        // A plain OkHttpClient sends no token, so the URL must serve the file without one.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals(file.readBytes(), served)
    }

    @Test
    fun aMissingOrUnknownTokenSendsTheAppToLogin() {
        // Both an empty token and one the server never issued must send the app back to login.
        for (token in listOf("", "expired0token")) {
            AccountProvider.getInstance().saveToken(token)
            val vm = UserViewModel()
            vm.getUserInfo_2()
            assertEquals(true, await(vm.needGoLogin))
            // errorData is already set once needGoLogin arrives, so it is read directly.
            assertEquals("登录已失效，请重新登录", vm.errorData.value!!.errMsg)
            assertNull(vm.userInfo.value)
        }
    }
}
