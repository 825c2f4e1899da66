/*
 * Shows a popup menu with copy, collection, forward and delete rows beside a chat message view.
 * The constructor stores the activity and calls init, which sets wrap-content size, outside-touch
 * dismissal, focus and the animation, then inflates and measures the layout. Each row click passes
 * one of the OPERATE_ constants to the callback given through setCallback; with no callback set, a
 * click does nothing, and no click dismisses the popup here. show hides copy for non-text
 * messages, measures again, places the popup above or below the anchor, and offsets it
 * horizontally.
 */
package com.renlalix.shequantalk.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogContentOperationBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.enums.EventType

import kotlin.math.abs

class ContentOperatePopUtils(activity: Activity) : PopupWindow(activity) {
    companion object {
        const val OPERATE_COPY = "copy"
        const val OPERATE_COLLECTION = "collection"
        const val OPERATE_FORWARDED = "forwarded"
        const val OPERATE_DELETE = "delete"
    }

    /**
     * Used to inflate the layout and to reach the activity window.
     */
    private var mAc: Activity? = null
    private var callBack: OnContentOperateCallback? = null
    private lateinit var binding: DialogContentOperationBinding

    init {
        this.mAc = activity
        init()
    }

    /**
     * Turns a layout size into a MeasureSpec: WRAP_CONTENT becomes UNSPECIFIED so the content
     * picks its own size, and any other value becomes EXACTLY.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }


    /**
     * Runs from the constructor and must finish before show, which reads the lateinit binding and
     * the measured contentView.
     */
    fun init() {
        this.animationStyle = R.style.animPackuoAndUnfoldRightTopStyle
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isOutsideTouchable = true
        this.isFocusable = true
        initView()
    }

    private fun initView() {
        binding = DialogContentOperationBinding.inflate(LayoutInflater.from(mAc))
        contentView = binding.root
        // Measures now so measuredWidth and measuredHeight hold values before the first show.
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
        binding.mCopyTV.setOnClickListener {
            this.callBack?.onCallback(OPERATE_COPY)
        }

        binding.mCollectionTV.setOnClickListener {
            this.callBack?.onCallback(OPERATE_COLLECTION)
        }

        binding.mForwardedTV.setOnClickListener {
            this.callBack?.onCallback(OPERATE_FORWARDED)
        }

        binding.mDeleteTV.setOnClickListener {
            this.callBack?.onCallback(OPERATE_DELETE)
        }
    }

    fun setCallback(callBack: OnContentOperateCallback) {
        this.callBack = callBack
    }

    /**
     * The popup goes above the anchor only when top is larger than its height. With a popup 120 px
     * tall and an anchor 80 px tall, top 300 gives yOff -(120+80) = -200, lifting it above the
     * anchor with bg_operation_1; top 100 keeps yOff 0, so it drops below with bg_operation_2.
     */
    fun show(viewParent: View, top: Int, t: MessageList) {
        // Copy is offered only for text messages. Other types hide it with GONE, so the content
        // is measured again here to match the rows that are shown.
        binding.mCopyTV.visibility = if (t.messageType == EventType.TextMsg.getType()) View.VISIBLE else View.GONE
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
        var yOff = 0
        val mRect = Rect()
        // A fully transparent window background, so only the layout's own image shows.
        this.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        mAc?.window?.decorView?.getWindowVisibleDisplayFrame(mRect)
        if (top > contentView.measuredHeight) {
            binding.mContentLayout.setBackgroundResource(R.mipmap.bg_operation_1)
            yOff = -(contentView.measuredHeight + viewParent.height)
        } else {
            binding.mContentLayout.setBackgroundResource(R.mipmap.bg_operation_2)
        }

        // If the popup is wider than the anchor, it shifts left by a quarter of its width: 400
        // against 300 gives -100. Otherwise it is centred: 200 against 300 gives 50.
        val xOff: Int =
            if (contentView.measuredWidth > viewParent.width) -contentView.measuredWidth / 4 else abs(contentView.measuredWidth - viewParent.width) / 2
        showAsDropDown(viewParent, xOff, yOff, Gravity.START)
    }

}
