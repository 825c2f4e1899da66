/*
 * Shows a drop-down action menu for a user, anchored to viewParent. Construction sets the window
 * options and inflates the menu. Each entry except report forwards a numeric code to the callback,
 * while report closes the menu and opens the report screen directly. setMute and setFriends toggle
 * which entries are visible, and show measures the content to line its right edge up with the
 * anchor's.
 */
package com.renlalix.shequantalk.ui.user.card.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogFriendsOperateBinding
import com.renlalix.shequantalk.ui.discover.report.ReportArticleActivity

class FriendsOperatePopUtils(activity: Activity, viewParent: View, callBack: OnFriendsOperateCallback) : PopupWindow(activity) {
    private lateinit var bind : DialogFriendsOperateBinding
    private var mAc = activity
    private var viewParent = viewParent
    private var callBack = callBack
    private var isMute = false

    init {
        init()
    }

    /**
     * Public, so calling it again re-inflates the content and replaces bind and every click
     * listener.
     */
    fun init() {
        animationStyle = R.style.animPackuoAndUnfoldRightTopStyle
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        initView()
    }

    private fun initView() {
        bind = DialogFriendsOperateBinding.inflate(LayoutInflater.from(mAc))
        contentView = bind.root

        // Codes sent to the callback: 1 blacklist, 2 delete, 3 mute, 4 unmute, 5 remove member.
        bind.mDialogAddBlackList.setOnClickListener{
            callBack.onCallback(1)
        }
        bind.mDialogDelete.setOnClickListener{
            callBack.onCallback(2)
        }
        bind.mMuteMember.setOnClickListener{
            callBack.onCallback(3)
        }
        bind.mUnMuteMember.setOnClickListener{
            callBack.onCallback(4)
        }
        bind.mRemoveMember.setOnClickListener{
            callBack.onCallback(5)
        }
        // Report bypasses the callback and starts the activity with fixed extras.
        bind.mDialogReport.setOnClickListener {
            dismiss()
            //举报
            val reportIntent = Intent(mAc, ReportArticleActivity::class.java)
            reportIntent.putExtra("article_id", 333)
            reportIntent.putExtra("report_type", 3)
            mAc?.startActivity(reportIntent)
        }
    }

    /**
     * Shows exactly one of mute and unmute, and makes remove member visible in both cases.
     */
    fun setMute(isMute: Boolean) {
        this.isMute = isMute
        if (isMute) {
            bind.mMuteMember.visibility = View.GONE
            bind.mUnMuteMember.visibility = View.VISIBLE
        } else {
            bind.mMuteMember.visibility = View.VISIBLE
            bind.mUnMuteMember.visibility = View.GONE
        }
        bind.mRemoveMember.visibility = View.VISIBLE
    }

    fun setFriends(isFriends: Boolean) {
        bind.mFriendsOperate.visibility = if (isFriends) View.VISIBLE else View.GONE
    }

    fun show() {
        val visibleFlag = Rect()
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val rootView = mAc?.window?.decorView
        rootView?.getWindowVisibleDisplayFrame(visibleFlag)
        // Measuring with UNSPECIFIED specs gives the content's natural width before the window is
        // shown. With an anchor 1080 px wide and content 400 px wide, the x offset is 680.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        showAsDropDown(viewParent, viewParent.width - contentView.measuredWidth, 0, Gravity.START or Gravity.CENTER_HORIZONTAL)
    }

}
