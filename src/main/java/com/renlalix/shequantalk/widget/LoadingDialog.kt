/*
 * A modal loading indicator: a dialog with a transparent window background whose inflated image
 * spins with a linearly interpolated animation. All setup runs in the two-argument constructor,
 * which inflates the layout, sets cancel behaviour and loads the animation. show() then displays
 * the dialog only if it is not already visible, and restarts the spin on every call.
 */
package com.renlalix.shequantalk.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.renlalix.shequantalk.R

class LoadingDialog: Dialog {
    private var loadingImgIV: ImageView? = null
    private var msg: TextView? = null
    private var mContext: Context? = null
    private lateinit var rotateAnimation: Animation

    /**
     * The context is force-unwrapped, so a null context throws before init runs.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {
        mContext = context
        init(context)
    }

    /**
     * Delegates to the themed constructor with the progress_dialog style, so init has already run
     * by the time this body executes.
     */
    constructor(context: Context?) : this(context, R.style.progress_dialog) {
        mContext = context
    }

    /**
     * This path never calls init, so loadingImgIV stays null and show() only displays the dialog,
     * skipping the animation.
     */
    protected constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context!!,
        cancelable,
        cancelListener
    )

    private fun init(context: Context) {
        val dialogView = View.inflate(context, R.layout.layout_loading_dialog, null)
        loadingImgIV = dialogView.findViewById(R.id.loadingImgIV)

        setContentView(dialogView)

        // 设置是否可以按返回键取消
        setCancelable(true)

        // 点击加载框以外的区域不取消
        setCanceledOnTouchOutside(false)

        // 透明背景
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        //获得旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.load_progress_animation)
        rotateAnimation.interpolator = LinearInterpolator() //不停顿
    }

    /**
     * Repeated calls do not show the dialog twice but do restart the animation; any exception is
     * printed and swallowed rather than thrown.
     */
    public override fun show() {
        try {
            if (!isShowing) {
                super.show()
            }
            if (null != loadingImgIV) {
                loadingImgIV!!.startAnimation(rotateAnimation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
