/*
 * A base fragment for screens that pair a view model with a view binding. Both are created by
 * reflection from the subclass's type arguments. It tracks whether it is really on screen by
 * combining the parent's visibility, its own attached view and the user-visible hint, and it
 * passes each change to child fragments registered as listeners. That visibility, set by
 * setUserVisibleHint, lets lazyLoadData run once per created view. It also observes the view
 * model's loading, error and login LiveData, routes EventBus messages to handleEvent, and runs
 * runtime-permission requests through one shared callback.
 */
package com.renlalix.shequantalk.ui.base

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), View.OnAttachStateChangeListener,
    OnFragmentVisibilityChangedListener {

    /**
     * Child BaseFragments add themselves here in onAttach, so this fragment's visibility changes
     * reach them through onFragmentVisibilityChanged.
     */
    private val listeners = mutableListOf<OnFragmentVisibilityChangedListener>()

    /**
     * Holds the binding root once onCreateView has run. onDestroyView clears it, so the init chain
     * runs again for the next view.
     */
    var contentView: View? = null
    lateinit var vm: VM
    private var loadingDialog: ProgressDialog? = null
    lateinit var v: VB

    lateinit var mContext: FragmentActivity
    private var isViewCreated // 界面是否已创建完成
            = false
    private var isUIVisible // 是否可见状态
            = false

    private var localParentFragment: BaseFragment<*, *>? = null
    /**
     * Set by onResume and onPause. It is the parent term in checkVisibility only when there is no
     * BaseFragment parent.
     */
    private var parentActivityVisible = false

    var fontSizeScale: Float = 0.toFloat()


    /**
     * 相机权限
     */
    private lateinit var cameraPermissionRequest: PermissionsRequester

    /**
     * 文件权限
     */
    private lateinit var fileManagerPermissionsRequester: PermissionsRequester

    /**
     * 位置权限
     */
    private lateinit var locationPermissionRequester: PermissionsRequester

    /**
     * 语音权限
     */
    private lateinit var voiceManagerPermissionRequest: PermissionsRequester

    /**
     * Defaults to a no-op, so results that arrive before any requestPermission call do nothing.
     */
    var permissionCallback: PermissionGrantedCallback = object : PermissionGrantedCallback {
        override fun onGranted() {}

        override fun onDenied() {}
    }


    /**
     * 请求权限
     * @param permission String
     * @param listener PermissionGrantedCallback
     */
    fun requestPermission(permission: String, listener: PermissionGrantedCallback) {
        // Only the keys camera, albums, location and voice launch anything. Any other key still
        // replaces the callback but makes no request. The requesters are lateinit fields set in
        // onAttach, so calling this earlier throws.
        Log.e("ElevenTest","requestPermission")
        // Only one callback is held, so a later request replaces an earlier one. Denial and
        // never-ask-again paths show a toast and call its onDenied.
        this.permissionCallback = listener
        when (permission) {
            "camera" -> {
                cameraPermissionRequest.launch()
            }
            "albums" -> {
                fileManagerPermissionsRequester.launch()
            }
            "location" -> {
                locationPermissionRequester.launch()
            }
            "voice" -> {
                voiceManagerPermissionRequest.launch()
            }
        }

    }

    fun onPermissionsGranted() {
        Log.e("ElevenTest","onPermissionsGranted")
        permissionCallback?.onGranted()
    }

    fun onPermissionsDenied() {
        Log.e("ElevenTest","onPermissionsDenied")

        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        permissionCallback.onDenied()
    }

    fun onPermissionsNeverAskAgain() {
        Log.e("ElevenTest","onPermissionsNeverAskAgain")

        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        permissionCallback.onDenied()
    }

    fun onPermissionsRationale(request: PermissionRequest) {
        Log.e("ElevenTest","onPermissionsRationale")

        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        // The toast is shown and the request continues at once, without waiting for the user.
        request.proceed()
    }


    /**
     * 初始化权限请求
     */
    private fun initPermissionRequest() {
        // Each requester uses the same denied, never-ask-again and rationale handlers. Only the
        // granted lambda, via the shared permissionCallback, tells the caller which request
        // finished.
        cameraPermissionRequest = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,

            ) {
            onPermissionsGranted()
        }

        fileManagerPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale,
        ) {
            onPermissionsGranted()
        }

        locationPermissionRequester = constructPermissionsRequest(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale
        ) {
            onPermissionsGranted()
        }

        voiceManagerPermissionRequest = constructPermissionsRequest(
            Manifest.permission.RECORD_AUDIO,
            onPermissionDenied = ::onPermissionsDenied,
            onNeverAskAgain = ::onPermissionsNeverAskAgain,
            onShowRationale = ::onPermissionsRationale
        ) {
            onPermissionsGranted()
        }

    }

    /**
     * 添加页面显示状态监听器
     * @param listener OnFragmentVisibilityChangedListener?
     */
    fun addOnVisibilityChangedListener(listener: OnFragmentVisibilityChangedListener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    /**
     * 移除页面显示状态监听器
     * @param listener OnFragmentVisibilityChangedListener
     */
    fun removeOnVisibilityChangedListener(listener: OnFragmentVisibilityChangedListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        checkVisibility(!hidden)
    }

    override fun onViewAttachedToWindow(v: View?) {
        info("onViewAttachedToWindow")
        checkVisibility(true)
    }

    override fun onViewDetachedFromWindow(v: View) {
        info("onViewDetachedFromWindow")
        // The listener is added again in onViewCreated, so each new view gets one registration.
        v.removeOnAttachStateChangeListener(this)
        checkVisibility(false)
    }

    override fun onAttach(context: Context) {
        info("onAttach")
        super.onAttach(context)
        // Only a BaseFragment parent can report visibility. With any other parent, or none,
        // parentActivityVisible from onResume and onPause decides instead.
        val parentFragment = parentFragment
        if (parentFragment != null && parentFragment is BaseFragment<*, *>) {
            localParentFragment = parentFragment
            localParentFragment!!.addOnVisibilityChangedListener(this)
        }
        // The view does not exist yet, so super.isVisible() is false and this call computes false,
        // leaving visible unchanged.
        checkVisibility(true)
        initPermissionRequest()
    }

    override fun onDetach() {
        info("onDetach")
        if (localParentFragment != null) {
            // The child leaves the parent's list first. The check below still sees
            // localParentFragment, which is cleared last.
            localParentFragment!!.removeOnVisibilityChangedListener(this)
        }
        super.onDetach()
        checkVisibility(false)
        localParentFragment = null
    }

    private var visible = false

    /**
     * expected only allows an early return when it already matches the stored state. The real
     * result is computed again from the parent, super.isVisible() and userVisibleHint. Example:
     * parent visible, view shown, hint true gives true, flips visible and notifies the listeners
     * once.
     */
    private fun checkVisibility(expected: Boolean) {
        if (expected == visible) {
            return
        }
        val parentVisible: Boolean
        parentVisible = if (localParentFragment == null) {
            parentActivityVisible
        } else {
            localParentFragment != null && localParentFragment!!.isFragmentVisible
        }
        val superVisible = super.isVisible()
        val hintVisible = userVisibleHint
        val fragmentVisible = parentVisible && superVisible && hintVisible
        val message =
            String.format("==> checkVisibility = %s  ( parent = %s, super = %s, hint = %s )", fragmentVisible, parentVisible, superVisible, hintVisible)
        info(message)
        if (fragmentVisible != visible) {
            visible = fragmentVisible
            onVisibilityChanged(fragmentVisible)
        }
    }


    protected fun onVisibilityChanged(visible: Boolean) {
        info("==> onVisibilityChanged = $visible")
        for (listener in listeners) {
            listener.onFragmentVisibilityChanged(visible)
        }
    }

    val isFragmentVisible: Boolean
        get() = visible

    private fun info(msg: String) {
        Log.i(TAG, "${javaClass.simpleName} ; $msg ; this is $this")
    }

    companion object {
        const val TAG = "BaseFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        info("onCreate")
        super.onCreate(savedInstanceState)
        // The direct subclass must bind VM and VB as concrete classes, such as a class extending
        // BaseFragment<MyVM, MyBinding>. If it does not, genericSuperclass is not a
        // ParameterizedType and the cast throws. Argument 0 is the view-model class and argument 1
        // the binding class.
        vm = ViewModelProvider(this).get(
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<BaseViewModel>
        ) as VM
        // Calls the binding class's static inflate(LayoutInflater) with a null receiver, so the
        // view is inflated once per fragment instance, not per onCreateView.
        v = (((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]) as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB//加载viewbinding

        // The host must be an AppCompatActivity, or this cast throws.
        mContext = context as AppCompatActivity
        initResources()
        fontSizeScale = SPUtils.getFloat("SP_FontScale", 0.0f)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    open fun initResources(): Resources{
        // A fresh default Configuration replaces the whole current one, not only the font scale.
        // The same reset runs again on every onResume.
        val res = super.getResources()
        //还原字体大小
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs init before the subclass hooks, so the LiveData observers are in place before
        // initVM and initData start any loading.
        if (contentView == null) {
            contentView = v.root
            init()
            initView()
            initClick()
            initData()
            initVM()
            LogUtil.e(getClassName())
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnAttachStateChangeListener(this)
        isViewCreated = true
        lazyLoad()
    }

    abstract fun initVM()
    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()

    private fun init() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again when the next view is built.
        vm.isShowLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        vm.errorData.observe(viewLifecycleOwner) {
            if (it.show) {
                showToast(it.errMsg)
            }
            // errorResult runs for every error, whether or not the toast is shown.
            errorResult(it)
        }
        vm.needGoLogin.observe(viewLifecycleOwner) {
            if (it) {
                goLogin()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times, and registering an already registered subscriber with
        // EventBus throws, hence the guard. Unregistering waits until onDestroy, so events also
        // arrive while stopped.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun getClassName(): String {
        var name = "BaseFragment"
        try {
            name = javaClass.name
        } catch (e: java.lang.Exception) {
        }
        return name
    }

    var isVisibleToUser: Boolean = false

    /**
     * super runs first so that checkVisibility reads the new userVisibleHint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        checkVisibility(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser

        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * 懒加载
     */
    fun lazyLoad() {
        // Needs both flags. onViewCreated sets isViewCreated, but only setUserVisibleHint(true)
        // sets isUIVisible, so the data loads once, after whichever of the two comes last.
        // Clearing both stops repeats until the next view is created and the hint is set again.
        if (isViewCreated && isUIVisible) {
            lazyLoadData();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    fun showLoading() {
        // The dialog is created lazily, against mContext.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(mContext)
        }
        loadingDialog!!.show()
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        // Nulling here means the next showLoading builds a new dialog, and a second dismiss does
        // nothing.
        loadingDialog = null
    }

    fun goLogin() {
        App.getInstance().toLogin()
        // Finishes the host activity after starting login, so Back does not return to this screen.
        activity?.finish()
    }


    override fun onResume() {
        info("onResume")
        super.onResume()
        // The activity state is recorded before the resources are reset. This is the only path
        // that feeds parentActivityVisible.
        onActivityVisibilityChanged(true)

        initResources()
        // Reads again in case the stored scale changed while paused. The default is 0.0f when
        // nothing is stored.
        fontSizeScale = SPUtils.getFloat("SP_FontScale", 0.0f)
    }

    override fun onPause() {
        info("onPause")
        super.onPause()
        onActivityVisibilityChanged(false)
    }

    protected fun onActivityVisibilityChanged(visible: Boolean) {
        parentActivityVisible = visible
        checkVisibility(visible)
    }


    override fun onFragmentVisibilityChanged(visible: Boolean) {
        // Called by the parent's onVisibilityChanged, so a hidden parent hides its children in one
        // cascade.
        checkVisibility(visible)
    }

    open fun handleEvent(msg: EventMessage) {}
    open fun errorResult(errorResult: ErrorResult) {}

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    fun showToast(message: String?) {
        ToastUtil.showToast(mContext, message);

    }

    open fun openActivity(ActivityClass: Class<out Activity>?) {

        val intent = Intent(context, ActivityClass)
        startActivity(intent)

    }

    open fun openActivity(ActivityClass: Class<out Activity>?, b: Bundle?) {
        val intent = Intent(context, ActivityClass)
        // A null bundle throws here, unlike the one-argument overload.
        intent.putExtras(b!!)
        startActivity(intent)
    }

    // Callers written in the getter form reach the properties through these.
    @JvmName("binding") fun getV(): VB = v
    /**
     * Both getters return lateinit properties set in onCreate, so calling them earlier throws.
     */
    @JvmName("viewModel") fun getVm(): VM = vm
    @JvmName("hostActivity") fun getMContext(): FragmentActivity = mContext
}
