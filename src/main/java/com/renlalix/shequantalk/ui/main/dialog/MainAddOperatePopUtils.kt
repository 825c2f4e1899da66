package com.renlalix.shequantalk.ui.main.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogMainAddOperateBinding

/**
 * The "+" menu of the messages tab, anchored under viewParent: my QR code, create group, scan and add friends.
 * Each item reports its type to callBack, which dismisses the popup.
 */
class MainAddOperatePopUtils(
    private val mAc: Activity,
    private val viewParent: View,
    private val callBack: OnMainAddOperateCallback
) : PopupWindow(mAc) {
    private val bind = DialogMainAddOperateBinding.inflate(LayoutInflater.from(mAc))

    init {
        animationStyle = R.style.animPackuoAndUnfoldRightTopStyle
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        contentView = bind.root
        // Measured now, so show() can line the popup's right edge up with the anchor's before the first layout.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        bind.mQrCodeTV.setOnClickListener {
            callBack.onCallback("myQrCode")
        }
        bind.mCreateGroupTV.setOnClickListener {
            callBack.onCallback("createGroup")
        }
        bind.mScanTV.setOnClickListener {
            callBack.onCallback("scan")
        }
        bind.mAddFriendsTV.setOnClickListener {
            callBack.onCallback("addFriends")
        }
    }

    /**
     * The transparent background lets a touch outside the popup dismiss it.
     */
    fun show() {
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        showAsDropDown(viewParent, viewParent.width - contentView.measuredWidth, 0, Gravity.START)
    }
}
