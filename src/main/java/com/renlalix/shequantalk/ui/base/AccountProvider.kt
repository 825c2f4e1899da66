/*
 * Keeps the logged-in account for the whole app in one lazily created singleton: the token and
 * user profile live in memory, are mirrored to SPUtils, and are read back from there on first use.
 * saveToken and then saveUser form the login path, and logout undoes both. The in-memory setters
 * change only the current user object, so an edit is persisted only by a later saveUser.
 */
package com.renlalix.shequantalk.ui.base

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.SocketService
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.user.settings.device.utils.DeviceSocketUtils
import com.renlalix.shequantalk.ui.videocall.GenerateTestUserSig
import com.renlalix.shequantalk.ui.videocall.TCUtils
import com.renlalix.shequantalk.ui.videocall.TUILogin
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.StringUtil
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import org.greenrobot.eventbus.EventBus

class AccountProvider private constructor() {
    companion object {
        val KEY_TOKEN = "key_token"
        val KEY_USER = "key_user"

        val instance: AccountProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountProvider()
        }

        /**
         * Renamed on the JVM because the instance property's getter already takes the name
         * getInstance there.
         */
        @JvmName("obtainInstance")
        fun getInstance(): AccountProvider = instance
    }

    //用户信息
    var user: UserBean? = null
        /**
         * The getter is renamed on the JVM so it does not clash with getUser below; only init,
         * saveUser and logout assign the field.
         */
        @JvmName("currentUser") get
        private set

    /**
     * Holds null after logout, an empty string when nothing was saved, and otherwise the saved
     * token; checkLogin treats null and empty alike as logged out.
     */
    private var rawToken: String? = null

    var conn: ServiceConnection? = null

    init {
        val userString = SPUtils.getString(KEY_USER, "")
        if (!TextUtils.isEmpty(userString)) {
            try {
                // Malformed stored JSON is ignored and leaves user null, so the app starts as if
                // no profile had been saved.
                user = Gson().fromJson(userString, UserBean::class.java)
            } catch (e: Exception) {
            }
        }
        val ts = SPUtils.getString(KEY_TOKEN, "")
        rawToken = ts

        // On bind it stores the binder as App.imController; a disconnect leaves the last
        // controller in place.
        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {

            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                App.imController = service as SocketService.IMSocketController
            }

        }
    }


    /**
     * Clears the token and the user both in memory and in SPUtils, so a later process start also
     * finds no account. It then empties the client token before the socket stops and LOGIN_OUT is
     * posted.
     */
    fun logout() {
        this.rawToken = null
        this.user = null
        SPUtils.saveString(KEY_TOKEN, "")
        SPUtils.saveString(KEY_USER, "")
        ProtobufClientFactory.getManager().setAccessToken("")
        // The connection belongs to this user: the next login connects again with its own token.
        App.imController?.stopSocket()
        EventBus.getDefault().post(EventMessage(EventCode.LOGIN_OUT))
    }

    fun isLogin(): Boolean {
        return rawToken != null && StringUtil.isNotEmpty(rawToken!!)
    }

    fun checkLogin(): Boolean {
        return !rawToken.isNullOrEmpty()
    }

    fun hasPayPwd(): Boolean {
        return user?.payPwd ?: false
    }

    /**
     * Copies the protobuf reply into a new UserBean and saves it without connecting; fields it
     * does not copy, such as idNo and authStatus, are not carried over from the previous user.
     */
    fun saveUserInfo(rsp: ProtobufUser.UserInfoRsp) {
        val bean = UserBean()
        bean.headImg = rsp.headImg
        bean.mobile = rsp.mobile
        bean.nickName = rsp.nickName
        bean.openId = rsp.openId
        bean.payPwd = rsp.payPwd
        bean.regionName = rsp.regionName
        bean.sex = rsp.sex
        bean.sexValue = rsp.sexValue
        bean.sign = rsp.sign
        bean.userId = rsp.userId
        bean.userName = rsp.userName
        saveUser(bean)
    }

    /**
     * A non-null user is stored as JSON and logged in to the Tencent IM SDK with its id and a
     * signature generated for it. A null user clears memory only and leaves the stored JSON in
     * place.
     */
    fun saveUser(user: UserBean?, needConnectSocket: Boolean = false) {
        this.user = user
        if (user != null) {
            SPUtils.saveString(KEY_USER, Gson().toJson(user))

            //初始化腾讯登录
            TUILogin.login(
                user.userId.toString(),
                GenerateTestUserSig.genTestUserSig(user.userId.toString()),
                object : V2TIMCallback {
                    override fun onError(code: Int, msg: String) {
                        Log.d(
                            "ElevenTest",
                            "login fail code: $code msg:$msg"
                        )
                        // Only this one error code shows a toast; every other failure is only
                        // logged.
                        if (6206 == code) {
                            GlobalUtils.shortToast("imsdk登录已过期")
                        }
                    }

                    override fun onSuccess() {
                        Log.d("ElevenTest", "login onSuccess")
                    }
                })
        }
        // Connect mode also sets the video user info, starts the socket, posts LOGIN and hands
        // rawToken to the protobuf client, so saveToken must run first.
        if (needConnectSocket) {
            TCUtils.setUserVideoInfo()
            App.imController?.startConnect()

            val event = EventMessage(EventCode.LOGIN)
            EventBus.getDefault().post(event)
            ProtobufClientFactory.getManager().setAccessToken(this.rawToken)
        }
    }

    fun setRealName(userName: String?) {
        user?.userName = userName
    }

    /**
     * Does not update the protobuf client; the token reaches the client only through saveUser with
     * needConnectSocket, and logout clears it.
     */
    fun saveToken(token: String?) {
        this.rawToken = token
        SPUtils.saveString(KEY_TOKEN, token)
    }

    fun getToken(): String {
        return rawToken ?: ""
    }

    fun getUser(): UserBean? {
        return user
    }

    fun getUserId(): Long {
        return user?.userId ?: 0
    }

    fun getUserIdString(): String {
        return user?.userId?.toString() ?: ""
    }

    fun getAccountId(): String? {
        return user?.openId
    }

    fun getAvatar(): String? {
        return user?.headImg
    }

    fun getNickName(): String? {
        return user?.nickName
    }

    fun setNickName(nickName: String) {
        user?.nickName = nickName
    }

    fun setRegion(region: String) {
        user?.regionName = region
    }

    fun getMobile(): String? {
        return user?.mobile
    }

    fun setMobile(mobile: String) {
        user?.mobile = mobile
    }

    fun getSex(): Int {
        return user?.sex ?: 0
    }

    fun setSex(sex: Int) {
        user?.sex = sex
    }

    fun getSignature(): String? {
        return user?.sign
    }

    fun getRealName(): String {
        return user?.userName ?: ""
    }

    fun getIdNo(): String {
        return user?.idNo ?: ""
    }

    fun setIdNo(certNo: String?) {
        user?.idNo = certNo
    }

    // Kotlin callers read the account as properties; the getters above stay for the Java callers.
    val userId: Long @JvmName("userIdValue") get() = getUserId()
    /**
     * Each wrapper is renamed on the JVM because its default getter name, such as getUserIdString,
     * would clash with the method of the same name above.
     */
    val userIdString: String @JvmName("userIdStringValue") get() = getUserIdString()
    val token: String @JvmName("tokenValue") get() = getToken()
    val accountId: String? @JvmName("accountIdValue") get() = getAccountId()
    val avatar: String? @JvmName("avatarValue") get() = getAvatar()
    val nickName: String? @JvmName("nickNameValue") get() = getNickName()
    val mobile: String? @JvmName("mobileValue") get() = getMobile()
    var sex: Int
        @JvmName("sexValue") get() = getSex()
        @JvmName("sexAssign") set(value) = setSex(value)
    val signature: String? @JvmName("signatureValue") get() = getSignature()
    var realName: String
        @JvmName("realNameValue") get() = getRealName()
        @JvmName("realNameAssign") set(value) = setRealName(value)
    var idNo: String
        @JvmName("idNoValue") get() = getIdNo()
        @JvmName("idNoAssign") set(value) = setIdNo(value)
    /**
     * Maps to authStatus on the user; with no user loaded, a read gives 0 and a write is dropped.
     */
    var certifyStatus: Int
        @JvmName("certifyStatusValue") get() = getCertifyStatus()
        @JvmName("certifyStatusAssign") set(value) = setCertifyStatus(value)

    fun getCertifyStatus(): Int {
        return user?.authStatus ?: 0
    }

    fun setCertifyStatus(status: Int) {
        user?.authStatus = status
    }
}
