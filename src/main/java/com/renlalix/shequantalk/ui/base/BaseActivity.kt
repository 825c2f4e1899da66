/*
 * Base screen that pairs a ViewModel class and a ViewBinding class taken from the subclass's
 * generic arguments. onCreate resolves both by reflection and shows the binding's root view. It
 * then links the ViewModel's LiveData to the loading dialog, error toasts and the login redirect,
 * and calls the subclass hooks in a fixed order. The class also locks the screen to portrait,
 * applies a saved font scale through getResources, and listens on EventBus from the first onStart
 * until onDestroy. Runtime permission requests for four named groups all report back through one
 * shared callback.
 */
package com.renlalix.shequantalk.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.common.vm.UserViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.StatusBarUtil
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.widget.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * VM and VB must be concrete classes named directly in the subclass's declaration, as in class X :
 * BaseActivity<XViewModel, ActivityXBinding>(). Otherwise the ParameterizedType cast in onCreate
 * fails.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    // ViewModel
    lateinit var vm: VM
    /**
     * ViewModelProvider(this) scopes this instance to the current activity, so each activity gets
     * its own UserViewModel.
     */
    lateinit var uvm: UserViewModel

    // ViewBinding
    lateinit var v: VB

    //上下文
    lateinit var mContext: FragmentActivity

    //字体的缩放  默认的
    var fontSizeScale = 0f

    /**
     * showLoading creates this lazily and dismissLoading sets it back to null, so the next show
     * after a dismiss builds a new dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 初始化点击事件
     */
    abstract fun initClick()

    /**
     * 初始化网络请求数据
     */
    abstract fun initData()

    /**
     * 初始化ViewModel
     */
    abstract fun initVM()

    /**
     * Every requester sends its outcome to the same four handlers. The result therefore reaches
     * permissionCallback no matter which group was asked for.
     */
    private fun initPermissionRequest() {
        //注册动态权限
        cameraPermissionRequest = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,
            requiresPermission = ::onPermissionsGranted
        )

        fileManagerPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,
            requiresPermission = ::onPermissionsGranted
        )

        locationPermissionRequester = constructPermissionsRequest(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,
            requiresPermission = ::onPermissionsGranted
        )

        voiceManagerPermissionRequest = constructPermissionsRequest(
            Manifest.permission.RECORD_AUDIO,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,
            requiresPermission = ::onPermissionsGranted
        )
    }

    /**
     * requestPermission sets this just before it launches a request, so the handlers reach that
     * caller's listener. It must be set before any handler runs.
     */
    lateinit var permissionCallback: PermissionGrantedCallback
    private lateinit var cameraPermissionRequest: PermissionsRequester
    private lateinit var fileManagerPermissionsRequester: PermissionsRequester
    private lateinit var locationPermissionRequester: PermissionsRequester
    private lateinit var voiceManagerPermissionRequest: PermissionsRequester

    /**
     * The toast is shown and the request proceeds at once, so the system dialog follows without
     * waiting for the user.
     */
    fun onPermissionsRationale(request: PermissionRequest) {
        Log.e("ElevenTest", "onPermissionsRationale")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        request.proceed()
    }

    /**
     * Both never-ask-again and a plain denial end in onDenied, so the listener cannot tell them
     * apart.
     */
    fun onPermissionsNeverAskAgain() {
        Log.e("ElevenTest", "onPermissionsNeverAskAgain")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        permissionCallback.onDenied()
    }

    fun onPermissionsDenied() {
        Log.e("ElevenTest", "onPermissionsDenied")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        permissionCallback.onDenied()
    }

    fun onPermissionsGranted() {
        Log.e("ElevenTest", "onPermissionsGranted")
        permissionCallback.onGranted()
    }

    /**
     * 按类型申请权限
     */
    fun requestPermission(permission: String, listener: PermissionGrantedCallback) {
        Log.e("ElevenTest", "requestPermission")
        permissionCallback = listener
        // A key that matches no branch launches nothing, and the stored listener is never called.
        // For example, "albums" asks for both storage permissions together.
        when (permission) {
            "albums" -> fileManagerPermissionsRequester.launch()
            "camera" -> cameraPermissionRequest.launch()
            "voice" -> voiceManagerPermissionRequest.launch()
            "location" -> locationPermissionRequester.launch()
        }
    }

    fun paddingStatusBar(view: View) {
        // The top padding is the status bar height plus dim20, which puts the content below the
        // bar that immersive mode draws over.
        val paddingH = resources.getDimension(R.dimen.dim32).toInt()
        val paddingV = resources.getDimension(R.dimen.dim20).toInt()
        view.setPadding(
            paddingH,
            SysUtils.getStatusBarHeight(this) + paddingV,
            paddingH,
            paddingV
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This resets the configuration to defaults first, dropping the system font size before
        // any views are inflated.
        initResources()
        //透明化状态栏 字体颜色改为暗色
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        //只允许竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //读取保存的字体缩放比例
        fontSizeScale = SPUtils.getFloat("SP_FontScale", 0f)

        // actualTypeArguments[0] is VM's class. The provider returns the existing instance after a
        // configuration change.
        @Suppress("UNCHECKED_CAST")
        vm =
            ViewModelProvider(this)[(this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        // Calls the static inflate(LayoutInflater) on the binding class; the receiver is null
        // because the method is static.
        @Suppress("UNCHECKED_CAST")
        v = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1].let {
            (it as Class<VB>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater)
        } as VB
        uvm = ViewModelProvider(this)[UserViewModel::class.java]
        // The binding must exist before setContentView, and the content is set before the hooks so
        // their views are attached.
        setContentView(v.root)
        mContext = this

        // Requesters are built before the hooks so initView and later hooks can call
        // requestPermission. init runs first so its observers are attached before any data loads.
        initPermissionRequest()
        init()
        initView()
        initClick()
        initData()
        initVM()
        LogUtil.e(className)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * 防止手机端对APP设置字体大小  会影响、干扰app的字体大小
     */
    fun initResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        // setToDefaults gives a font scale of 1.0, whatever the system setting is.
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    /**
     * 应用保存的字体缩放比例，大于0.5时才生效
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration

        // This runs on every resources lookup, so the scale read in onCreate holds for every later
        // view and string lookup.
        if (fontSizeScale > 0.5)
            config.fontScale = fontSizeScale

        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onStart() {
        super.onStart()
        // Only onDestroy unregisters, so after onStop and onStart the object is still registered.
        // Registering twice with EventBus would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // This method will be called when a message event is posted
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        // A plain @Subscribe runs on the posting thread, which is why handleEvent moves its work
        // to the UI thread.
        handleEvent(msg)
    }

    /**
     * Logged once in onCreate; subclasses may override it.
     */
    open val className: String
        get() {
            val className = "BaseActivity"
            return try {
                javaClass.name
            } catch (e: Exception) {
                className
            }
        }

    private fun init() {
        // Observers are bound to this lifecycle, so values are delivered only while the activity
        // is at least started.
        vm.isShowLoading.observe(this) { if (it) showLoading() else dismissLoading() }
        vm.errorData.observe(this) {
            // The message is always toasted first, then the subclass hook receives the full error.
            showToast(it.errMsg)
            errorResult(it)
        }
        vm.needGoLogin.observe(this) { if (it) goLogin() }
    }

    /**
     * Receives EventCode values posted on their own, separately from EventMessage. It does nothing
     * unless overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun actionEvent(action: EventCode) {}

    fun goLogin() {
        App.getInstance().toLogin()
        // finish closes the current screen after the login flow is started.
        finish()
    }

    fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun handleEvent(msg: EventMessage) {
        // update UI must run in ui thread
        runOnUiThread {
            val code = msg.code
            // Codes not listed here are ignored.
            when (code) {
                EventCode.SHOW_TOAST_MSG -> showToast(msg.msg)
                EventCode.NETWORK_AVAILABLE -> showToast("已连接网络")
                EventCode.LOGIN_OUT -> goLogin()
                EventCode.TOKEN_ERROR -> {
                    showToast("Token已过期")
                    // This branch shows a toast and logs out but does not call goLogin itself.
                    AccountProvider.getInstance().logout()
                }
                EventCode.MSG_SEND_FAIL -> showToast("消息发送失败")
                else -> {}
            }
        }
    }

    /**
     * Called for each errorData value, after the toast.
     */
    open fun errorResult(errorResult: ErrorResult) {}

    /**
     * toast提示
     *
     * @param message message
     */
    fun showToast(message: String) {
        GlobalUtils.shortToast(message)
    }

    open fun openActivity(ActivityClass: Class<out Activity>) {
        val i = Intent(this, ActivityClass)
        startActivity(i)
    }

    open fun openActivity(ActivityClass: Class<out Activity>, b: Bundle?) {
        val i = Intent(this, ActivityClass)
        // b must be non-null. All of its extras are copied into the intent.
        i.putExtras(b!!)
        startActivity(i)
    }
}
