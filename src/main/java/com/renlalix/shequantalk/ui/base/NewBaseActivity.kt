/*
 * Base screen that puts a subclass's view binding inside a shared title-bar frame and connects it
 * to a view model found by reflection. onCreate inflates the frame and reads the concrete VM and
 * VB type arguments from the subclass's generic superclass. It then builds both objects, nests the
 * binding's root in the frame, and runs the hooks in a fixed order. Loading, error and
 * login-required LiveData from the view model drive the dialog, toasts and login redirect.
 * Permission requests from every group report to one stored callback, EventBus messages reach
 * handleEvent, and a stored font scale is forced through getResources.
 */
package com.renlalix.shequantalk.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.databinding.ActivityBaseBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.common.vm.UserViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.StatusBarUtil
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.widget.LoadingDialog

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * Subclasses are expected to extend this class directly with concrete type arguments, such as
 * NewBaseActivity<MyVM, MyBinding>, because onCreate casts javaClass.genericSuperclass to
 * ParameterizedType and reads its first two arguments as classes.
 */
abstract class NewBaseActivity<VM : BaseViewModel, VB : ViewBinding> :
    AppCompatActivity() {

    lateinit var vm: VM
    /**
     * Filled in onCreate by calling the binding class's static inflate method. Reading it before
     * onCreate throws, because it is lateinit.
     */
    lateinit var v: VB
    /**
     * Null whenever no dialog is open, because dismissLoading clears it after dismissing.
     */
    private var loadingDialog: LoadingDialog? = null
    lateinit var uvm: UserViewModel
    abstract fun initClick()
    abstract fun initData()
    abstract fun initView()
    abstract fun initVM();
    lateinit var mContext: FragmentActivity

    lateinit var baseV: ActivityBaseBinding
    /**
     * 0f means no override: getResources applies only values above 0.5.
     */
    var fontSizeScale: Float = 0f

    // 拍照权限
    private lateinit var cameraPermissionRequest: PermissionsRequester

    // 相册权限
    private lateinit var fileManagerPermissionsRequester: PermissionsRequester

    // 获取位置权限
    private lateinit var locationPermissionRequester: PermissionsRequester

    // 录音权限
    private lateinit var voiceManagerPermissionRequest: PermissionsRequester

    // 规则说明
    fun onPermissionsRationale(request: PermissionRequest) {
        Log.e("ElevenTest", "onPermissionsRationale")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~");
        // Moves on to the system prompt right after the toast, without waiting for the user to
        // respond.
        request.proceed()
    }

    // 点击不再提醒
    fun onPermissionsNeverAskAgain() {
        Log.e("ElevenTest", "onPermissionsNeverAskAgain")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~");
        // Never-ask-again and plain denial both end in onDenied, so the listener cannot tell the
        // two apart.
        permissionCallback.onDenied()
    }

    // 权限拒绝
    fun onPermissionsDenied() {
        Log.e("ElevenTest", "onPermissionsDenied")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~");
        permissionCallback.onDenied()
    }

    // 权限同意后回调
    lateinit var permissionCallback: PermissionGrantedCallback // 创建接口存储变量
    /**
     * Every requester built in initPermissionRequest calls this on success, so the result goes to
     * whichever listener requestPermission stored last.
     */
    fun onPermissionsGranted() {
        Log.e("ElevenTest", "onPermissionsGranted")
        permissionCallback.onGranted();
    }

    // 初始化
    private fun initPermissionRequest() {
        // 获取拨号权限
        phonePermissionRequest = constructPermissionsRequest(
            Manifest.permission.READ_PHONE_STATE,
            onShowRationale = ::onPermissionsRationale,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            requiresPermission = ::onPermissionsGranted
        )

        // 获取相机权限
        cameraPermissionRequest =
            constructPermissionsRequest(
                Manifest.permission.CAMERA,
                onShowRationale = ::onPermissionsRationale,
                onPermissionDenied = ::onPermissionsDenied,
                onNeverAskAgain = ::onPermissionsNeverAskAgain,
                requiresPermission = ::onPermissionsGranted
            )

        // 获取读写权限
        fileManagerPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::onPermissionsRationale,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            requiresPermission = ::onPermissionsGranted
        )

        // 获取定位权限
        locationPermissionRequester = constructPermissionsRequest(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            onShowRationale = ::onPermissionsRationale,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            requiresPermission = ::onPermissionsGranted
        )

        // 获取录音权限
        voiceManagerPermissionRequest = constructPermissionsRequest(
            Manifest.permission.RECORD_AUDIO,
            onShowRationale = ::onPermissionsRationale,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            requiresPermission = ::onPermissionsGranted
        )
    }

    // 手机权限
    private lateinit var phonePermissionRequest: PermissionsRequester

    /**
     * Accepts the keys "albums", "camera", "phone", "voice" and "location". Any other key launches
     * nothing, yet still replaces the stored listener, which is then never called.
     */
    fun requestPermission(permission: String, listener: PermissionGrantedCallback) {
        Log.e("ElevenTest", "requestPermission")
        // A single field serves every request, so if a second request starts before the first one
        // answers, the first result is delivered to the second listener.
        permissionCallback = listener//接口存储
        when (permission) {
            "albums" -> fileManagerPermissionsRequester.launch()
            "camera" -> cameraPermissionRequest.launch()
            "phone" -> phonePermissionRequest.launch()
            "voice" -> voiceManagerPermissionRequest.launch()
            "location" -> locationPermissionRequester.launch()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        baseV = ActivityBaseBinding.inflate(
            layoutInflater
        )
        initResources()
        // If the key was never saved, the value is 0f and the font scale is left alone.
        fontSizeScale = SPUtils.getFloat("SP_FontScale", 0f)
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 通过泛型参数创建 ViewModel 和 ViewBinding
        val type = javaClass.genericSuperclass as ParameterizedType
        // The first type argument becomes the view model, scoped to this activity by
        // ViewModelProvider(this).
        val type1 = type.actualTypeArguments[0] as Class<VM>
        vm = ViewModelProvider(this).get(type1)

        val type2 = type.actualTypeArguments[1] as Class<VB>
        val method =
            type2.getMethod("inflate", LayoutInflater::class.java)
        v = method.invoke(null, layoutInflater) as VB

        uvm = ViewModelProvider(this).get(UserViewModel::class.java)
        // The shared frame becomes the content view; the subclass layout sits inside
        // mBaseContentcontainer, filling it.
        setContentView(baseV.root)
        mContext = this
        var params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams. MATCH_PARENT
        )
        baseV.mBaseContentcontainer.addView(
            v.root, params
        )
        initListener()
        // 初始化授权请求
        initPermissionRequest()
        // Must run after vm is assigned, since it attaches observers to vm's LiveData. It also
        // runs before the subclass hooks, so their first vm updates are already observed.
        init()
        // The hooks always run in this order: initView, initClick, initData, initVM.
        initView()
        initClick()
        initData()
        initVM()
        LogUtil.e(getClassName())
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance; the check avoids registering twice.
        // Unregistering happens only in onDestroy, so events still arrive while the activity is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initListener() {
        // The title-bar buttons route to the open hooks, so subclasses change behaviour by
        // overriding them rather than setting listeners.
        baseV.mBaseBack.setOnClickListener { this.onBack() }
        baseV.mBaseRightTV.setOnClickListener { this.onBaseRightClick() }
        baseV.mBaseRightBtn.setOnClickListener { this.onBaseRightImgClick() }
    }


    override fun onResume() {
        super.onResume()
        // Resetting and rereading on each resume applies a scale changed on another screen when
        // the user comes back.
        initResources()
        fontSizeScale = SPUtils.getFloat("SP_FontScale", 0f)
    }

    open fun hideTitleBar() {
        baseV.mBaseTitleBar.visibility = View.GONE
    }

    open fun hideTitleBaseLine() {
        baseV.mBaseTitleLine.visibility = View.GONE


    }

    open fun onBack() {
        this@NewBaseActivity.finish()
    }

    open fun onBaseRightClick() {

    }

    open fun onBaseRightImgClick() {
    }

    open fun showNewRightMsg() {
        baseV.mNewMessageTV.visibility = View.VISIBLE
    }

    open fun hideNewRightMsg() {
        baseV.mNewMessageTV.visibility = View.GONE
    }

    open fun setTitleByHtml(title: String) {
        // Parses title as HTML markup, so tags in the string become styled spans instead of
        // literal text.
        baseV.mBaseTitle.setText(Html.fromHtml(title))
    }

    open fun setTitle(title: String?) {
        baseV.mBaseTitle.setText(title)
    }

    /**
     * Overrides Activity.setTitle(int), so resource titles go to the custom title bar instead of
     * the window title.
     */
    override fun setTitle(strId: Int) {
        baseV.mBaseTitle.setText(getString(strId))
    }

    open fun setBaseRightTV(str: String?) {
        baseV.mBaseRightTV.text = str
        baseV.mBaseRightTV.visibility = View.VISIBLE
    }

    open fun getBaseRightTV(): TextView {
        return baseV.mBaseRightTV
    }

    open fun setBaseRightIV(imgId: Int) {
        baseV.mBaseRightIV.setImageResource(imgId)
        // The image is set on mBaseRightIV, but the visibility change is on mBaseRightBtn, which
        // holds the click listener set in initListener.
        baseV.mBaseRightBtn.visibility =View.VISIBLE
    }

    open fun initResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        // setToDefaults clears fontScale and the other fields. updateConfiguration then writes
        // those defaults into the shared Resources object, undoing any scale applied earlier.
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val cf = res.configuration
        // Example: a saved 1.3 sets fontScale to 1.3. A saved 0.5 or the 0f default is skipped,
        // and the current configuration value is kept.
        if (fontSizeScale > 0.5) {
            cf.fontScale = fontSizeScale
        }
        res.updateConfiguration(cf, res.displayMetrics)
        return res
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: EventMessage) {
        when (msg.code) {
            else -> {}
        }
        // Every message received is passed to handleEvent, which subclasses can override.
        handleEvent(msg)
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        // The dialog is closed before super.onDestroy so it is not left attached to a destroyed
        // window.
        dismissLoading()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun getClassName(): String {
        var clsName = "NewBaseActivity"
        try {
            clsName = javaClass.name
        } catch (e: java.lang.Exception) {
        }
        return clsName
    }


    private fun init() {
        // Observers use this activity as lifecycle owner, so they stop delivering after destroy
        // and are not added twice.
        vm.isShowLoading.observe(this) {
            if (it)
                showLoading()
            else
                dismissLoading()
        }

        vm.errorData.observe(this) { errorResult ->
            showToast(errorResult.errMsg)
            errorResult(errorResult)
        }

        vm.needGoLogin.observe(this) {
            if (it) {
                // Only a true value triggers goLogin; a false value is ignored.
                goLogin()
            }
        }
    }

    fun showLoading() {
        // The dialog is created lazily and reused until dismissLoading drops it, so repeated true
        // values show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    open fun handleEvent(msg: EventMessage) {
        // Events are already delivered on the main thread. runOnUiThread then runs the block
        // immediately, so the order of handling is unchanged.
        runOnUiThread(Runnable {
            when (msg.code) {
                EventCode.NETWORK_AVAILABLE -> {//网络变化
                    ToastUtil.showToast(mContext, "已连接网络")
                }

                EventCode.MSG_SEND_FAIL -> {
                    showToast("消息发送失败")
                }

                EventCode.SHOW_TOAST_MSG -> {
                    // Shows the text carried in the event, unlike the fixed messages in the other
                    // branches.
                    showToast(msg.msg)
                }

                EventCode.LOGIN_OUT -> {
                    goLogin()
                }

                EventCode.TOKEN_ERROR -> {
                    AccountProvider.getInstance().logout()
                }

                else -> {}
            }
        })

    }

    open fun errorResult(errorResult: ErrorResult) {

    }

    fun showToast(message: String?) {
        ToastUtil.showToast(this@NewBaseActivity, message)
    }

    open fun openActivity(ActivityClass: Class<out Activity?>?) {
        // Starts the target with no extras, using this activity as the launch context.
        val intent = Intent(this, ActivityClass)
        startActivity(intent)
    }

    open fun openActivity(ActivityClass: Class<out Activity?>?, b: Bundle?) {
        val intent = Intent(this, ActivityClass)
        intent.putExtras(b!!)
        startActivity(intent)
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        return super.dispatchTouchEvent(me)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        } else {
            return false
        }
    }

    fun goLogin() {
        // Starts the login flow, then finish removes this screen so Back does not return to it.
        App.getInstance().toLogin()
        finish()
    }

    fun hideKeyboard(token: IBinder?) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened
        // it explicitly.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // Callers written in the getter form reach the properties through these.
    @JvmName("binding") fun getV(): VB = v
    /**
     * The JvmName values give these functions JVM names that differ from the getters generated for
     * vm and mContext, so both can be declared.
     */
    @JvmName("viewModel") fun getVm(): VM = vm
    @JvmName("hostActivity") fun getMContext(): FragmentActivity = mContext
}
