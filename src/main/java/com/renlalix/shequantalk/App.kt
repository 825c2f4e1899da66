package com.renlalix.shequantalk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils
import com.danikula.videocache.HttpProxyCacheServer
import com.renlalix.shequantalk.socket.MessageLooper
import com.renlalix.shequantalk.socket.SocketService
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.renlalix.shequantalk.ui.videocall.TUILogin
import com.renlalix.shequantalk.utils.LanguageUtils
import com.renlalix.shequantalk.utils.SPUtils
import org.litepal.LitePal

/**
 * The application: opens the local store, binds the chat socket service (AccountProvider's connection hands its
 * controller to [imController]) and starts the queue that sends chat messages.
 */
class App : Application() {

    companion object {
        lateinit var instance: App

        /** The test environment, switched in TestDebugActivity and read at start-up. */
        var DEBUG = false

        var imController: SocketService.IMSocketController? = null

        var sysConfigBean: SysConfigBean? = null

        var isConnected = false
        var isSyncing = false

        /** The language id sent with requests, as LanguageUtils gives it. */
        var languageId = 0

        val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

        val messageLooper = MessageLooper()

        @JvmName("requireInstance")
        fun getInstance(): App = instance

        @JvmName("currentImController")
        fun getImController(): SocketService.IMSocketController? = imController
    }

    var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        DEBUG = SPUtils.getBoolean("is_debug", false)
        LitePal.initialize(this)
        refreshLanguageId()
        bindService(Intent(this, SocketService::class.java), AccountProvider.instance.conn!!, Context.BIND_AUTO_CREATE)
        // The queue's thread lives as long as the process, which creates the application once.
        if (messageLooper.state == Thread.State.NEW) messageLooper.start()
    }

    /** The SDKs that may start only after the user has agreed to the privacy terms: the IM login the calls use. */
    fun initSDK() {
        TUILogin.init(this)
    }

    /** Opens the login entry on a new task (callers clear the account first where they log out). */
    fun toLogin() {
        val intent = Intent().setClassName(this, "com.renlalix.shequantalk.ui.login.FastLoginActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /** The video cache that plays chat videos through a local URL, made on first use. */
    fun getProxy(context: Context): HttpProxyCacheServer? {
        if (proxy == null) {
            proxy = HttpProxyCacheServer(context.applicationContext)
        }
        return proxy
    }

    fun refreshLanguageId() {
        languageId = LanguageUtils.getCurrentLanguageIntValue()
    }
}
