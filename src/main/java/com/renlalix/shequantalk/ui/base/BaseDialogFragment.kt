/*
 * A generic base for bottom-sheet dialog fragments that builds its ViewModel and ViewBinding by
 * reflection from the subclass's type arguments. onCreate creates both. onCreateView wires the
 * ViewModel's loading, error and login LiveData to a progress dialog, toasts and the login screen,
 * then calls the subclass hooks. onViewCreated sizes the window and tries a lazy load, which needs
 * both a created view and a visible hint before it calls lazyLoadData once. EventBus registration
 * lasts from onStart to onDestroy and forwards each EventMessage to handleEvent.
 */
package com.renlalix.shequantalk.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.error.ErrorResult
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.ScreenUtils
import com.renlalix.shequantalk.utils.ToastUtil

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VM and VB must be concrete classes, given directly by the subclass in that order, because
 * onCreate reads them from the generic superclass.
 */
abstract class BaseDialogFragment<VM: BaseViewModel,VB: ViewBinding> : DialogFragment() {
    private val TAG = "BaseDialogFragment"
    private var isUIVisible = false
    var isVisibleToUser = false

    private var DefaultGravity: Int = 0//设置显示位置 0 全屏，3左边显示，5右边显示，17居中显示，80底部显示，48顶部显示
    private var drawable: GradientDrawable? = null
    private var loadingDialog: ProgressDialog? = null
    /**
     * Set in onViewCreated and cleared after lazyLoadData runs, so each view creation allows at
     * most one lazy load.
     */
    private var isViewCreated = false


    /**
     * The cached root view is built only while it is null. onDestroyView clears it, so the next
     * view creation reruns every setup hook on the same binding.
     */
    var contentView: View? = null
    lateinit var mContext: FragmentActivity
    var fontSizeScale: Float=0f//字体缩放比例

    /**
     * Created once per fragment instance in onCreate, not once per view.
     */
    lateinit var v: VB
    lateinit var vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, and reading layoutInflater
        // below creates it, which is why it runs first.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_dialog)
        //获取泛型的字节码
        val ts = javaClass.genericSuperclass as ParameterizedType
        // A type argument that is itself generic or a type variable is not a Class, and the cast
        // would throw ClassCastException.
        val type1 = ts.actualTypeArguments[0]
        val modelClass = type1 as Class<VM>
        //将当前Fragment的ViewModelStore对象提供给ViewModelProvider构造方法
        vm = ViewModelProvider(this).get(modelClass)

        val type = ts.actualTypeArguments[1]
        val clazz = type as Class<VB>
        // Binding classes expose a static inflate(LayoutInflater), which is why invoke receives a
        // null receiver.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)

        v = method.invoke(null, layoutInflater) as VB

        // The host must be an AppCompatActivity, or this cast throws.
        mContext = context as AppCompatActivity

        initResources()
        //读取保存在本地的字体缩放比例
        fontSizeScale=SPUtils.getFloat("SP_FontScale",0f)
    }

    open fun initResources():Resources{
        val resources = super.getResources() //获取原始的资源数据
        val configuration = Configuration()
        configuration.setToDefaults() //将configuration设置为默认值
        // Replacing the shared Resources' configuration with defaults resets values such as font
        // scale to 1. onResume runs this again.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        isViewCreated = true
        // Sizes the window to the full screen width and 500 dp high. onStart sets the size again.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(),
            DensityUtils.dip2px(activity as Context, 500F)
        )
        lazyLoad()
    }

    private fun init(){
        // These observers follow the view lifecycle, so they stop with the view and are added
        // again when a new view is created.
        vm.isShowLoading.observe(viewLifecycleOwner, {
            if (it) {
                showLoading()
            } else {
                dismissLoding()
            }
        })

        vm.errorData.observe(viewLifecycleOwner, {
            if (it.show) {
                showToast(it.errMsg)
            }
            // Runs for every error, whether or not a toast was shown.
            errorResult(it)

        })
        vm.needGoLogin.observe(viewLifecycleOwner, {
            if (it) {
                goLogin()
            }
        })


    }

    override fun onStart() {
        super.onStart()
        //重新设置dialog的大小
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val attributes = dialog!!.window!!.attributes
        // DefaultGravity stays 0 unless setGravity ran first, so the full-screen branch is the
        // default. Values outside the listed ones skip this resize.
        when (DefaultGravity) {
            3, 5 -> {
                dialog!!.window!!.setLayout(attributes.width, dm.heightPixels)
            }
            17 -> {
                dialog!!.window!!.setLayout(attributes.width, attributes.height)
            }
            80, 48 -> {
                dialog!!.window!!.setLayout(dm.widthPixels, attributes.height)
            }
            0 -> {
                dialog!!.window!!.setLayout(dm.widthPixels, dm.heightPixels)
            }
        }
        // The check stops a repeated onStart from registering twice. EventBus throws if the same
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val window = dialog!!.window
        val params: WindowManager.LayoutParams = window!!.attributes

        params.width = ScreenUtils.getScreenWidth()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        // This last call replaces whatever size the branch above set, leaving the window full
        // width and 500 dp high.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dip2px(activity as Context,500.0f)
        )
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop keeps events arriving while the dialog is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    open fun show(fragmentManager: FragmentManager) {
        // The fragment is added at once, so a repeated call finds it added and does not add it
        // twice. All instances share one tag.
        if (!isAdded) {
            showNow(fragmentManager, TAG)
        }

    }

    /**
     * Call this before onStart so the sizing there sees the gravity. It returns this for chaining.
     */
    open fun setGravity(gravity: Int): BaseDialogFragment<VM,VB> {
        DefaultGravity = gravity

        drawable = GradientDrawable()
        drawable!!.setColor(Color.WHITE)

        when (gravity) {
            3 -> {

                // The eight values are x/y radii for the top-left, top-right, bottom-right and
                // bottom-left corners, so a left-anchored sheet rounds only its right corners.
                drawable!!.cornerRadii =
                        floatArrayOf(0F, 0F, 20F, 20F, 20F, 20F, 0F, 0F)
            }
            48 -> drawable!!.cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, 20F, 20F, 20F, 20F)
            80 -> drawable!!.cornerRadii = floatArrayOf(20F, 20F, 20F, 20F, 0F, 0F, 0F, 0F)
            5 -> drawable!!.cornerRadii = floatArrayOf(20F, 20F, 0F, 0F, 0F, 0F, 20F, 20F)
            17 -> drawable!!.cornerRadius = 20F
            1 -> drawable!!.setColor(Color.TRANSPARENT)
            else -> {
            }
        }

        return this
    }

    /*定义处理接收的方法  注意要用subscribe注解*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: EventMessage) {
            handleEvent(msg)
    }
    /**
     * Feeds the log line written once per view creation. It falls back to the fixed name if
     * reading the class name throws.
     */
    open fun getClassName(): String {
        var className = "BaseFragment"
        try {
            className = javaClass.name
        } catch (e: Exception) {
        }

        return className
    }
    /*要判断控件是否可见，一定要了解这俩方法的调用时机
    setUserVisibleHint在Fragment的生命周期(onCreate、onCreateView、onActivityCreated……)之前调用
    因此执行isVisibleToUser时候，有可能fragment的UI控件还没做好初始化工作*/
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    /**
     * Example: if the hint arrives true before the view exists, this call finds isViewCreated
     * false and loads nothing. onViewCreated then sets it and calls again, which loads and clears
     * both flags.
     */
    fun lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且页面可见,才加载数据
        if (isViewCreated && isUIVisible) {
            lazyLoadData()
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false
            isUIVisible = false
        }
        // Runs on every call, whether or not data loads, anchoring the window bottom-centre with
        // the bottom animation.
        val params = dialog?.window?.attributes
        params!!.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.windowAnimations=R.style.Animation_Bottom_Dialog
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initClick()

    abstract fun initVM()

    abstract fun lazyLoadData()

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(mContext)
        }
        loadingDialog!!.show()
    }

    private fun dismissLoding() {
        loadingDialog?.dismiss()
        // Dropping the reference makes the next showLoading build a fresh dialog.
        loadingDialog = null
    }

    fun goLogin(){
        App.instance.toLogin()

        // After starting login, this finishes the host activity, but only while the fragment is
        // attached.
        activity?.let {
            it.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        initResources()
        //读取保存在本地的字体缩放比例
        fontSizeScale=SPUtils.getFloat("SP_FontScale",0f)
    }

    /**
     * 接收到分发到事件
     * @param msg
     */
    open fun handleEvent(msg: EventMessage) {

    }

    open fun errorResult(errorResult: ErrorResult) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    fun showToast(message: String?){
        ToastUtil.showToast(mContext,message)
    }
    open fun openActivity(ActivityClass: Class<out Activity?>?){
        val intent = Intent(context, ActivityClass)
        startActivity(intent)
    }
    open fun openActivity(ActivityClass: Class<out Activity?>?,b: Bundle?){
        val intent = Intent(context, ActivityClass)
        // The bundle must not be null, since a null bundle throws NullPointerException here.
        intent.putExtras(b!!)
        startActivity(intent)
    }

}
