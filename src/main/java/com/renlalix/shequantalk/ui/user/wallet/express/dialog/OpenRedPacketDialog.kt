/*
 * Shows a centred red packet popup and passes its taps to an OnRedPacketCallback. The popup on
 * screen is the inner Dialog styled MCenterDialogStyle, which carries the layout, window settings
 * and the show and dismiss calls. showDialog first refreshes the views from a RedPacketRsp through
 * updateView and then shows the popup. Taps on the packet reach onOpenCallback at most once per
 * 500 ms, and taps on the detail text reach onShowDetailCallback.
 */
package com.renlalix.shequantalk.ui.user.wallet.express.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogOpenRedPacketBinding
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketRsp

class OpenRedPacketDialog(context: Context, callBack: OnRedPacketCallback?) :
    Dialog(context, 0) {

    /**
     * When this is null, taps on the packet and on the detail text do nothing.
     */
    private var callback: OnRedPacketCallback? = callBack

    private val dialog: Dialog

    private val vb:DialogOpenRedPacketBinding

    init {
        vb= DialogOpenRedPacketBinding.inflate(LayoutInflater.from(context))
        this.dialog = Dialog(context, R.style.MCenterDialogStyle)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.dialog.setContentView(vb.root)
        this.dialog.setCancelable(true)
        this.dialog.setCanceledOnTouchOutside(true)
        val window = this.dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.MCenterDialogStyle)
        // The popup spans the full screen width, and its height follows the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
    }


    private var lastClickTime: Long = 0
    private fun initView() {
        vb.mCloseIV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mRedPacketLayout.setOnClickListener {
            val curClickTime =System.currentTimeMillis()
            // lastClickTime starts at 0, so the first tap always passes. For example, after a tap
            // at 700 ms, a tap at 1000 ms is ignored and leaves lastClickTime unchanged, so the
            // next callback needs a tap after 1200 ms.
            if (curClickTime - lastClickTime > 500) { //500ms内不会执行
                lastClickTime = curClickTime
                if (callback != null) {
                    callback!!.onOpenCallback()
                }
            }
        }

        vb.mShowDetailTV.setOnClickListener {
            if (callback != null) {
                callback!!.onShowDetailCallback()
            }
        }
    }

    /**
     * 更新视图
     */
    fun updateView(redPacketRsp: RedPacketRsp){
        // Only claimStatus 0 keeps the closed image and a tappable packet. Any other value shows
        // the opened image and the detail link, and disables the packet so onOpenCallback cannot
        // fire.
        if(redPacketRsp.claimStatus==0) {
            vb.mRedPacketLayout.isEnabled=true
            vb.mRedPacketImg.setImageResource(R.mipmap.img_red_packet_dialog)
            vb.mShowDetailTV.visibility=View.GONE
        }else{
            vb.mRedPacketImg.setImageResource(R.mipmap.img_red_packet_dialog_opened)
            vb.mShowDetailTV.visibility=View.VISIBLE
            vb.mRedPacketLayout.isEnabled=false
        }
        GlideImageUtil.loadUserAvatar(
            context,
            redPacketRsp.headImg,
            R.mipmap.ic_wallet_money,
            vb.mSenderAvatar
        )
        vb.mSenderName.text=redPacketRsp.redPacketTitle
        vb.mSenderBestWishes.text =redPacketRsp.copywriting
    }

    /** 显示对话框  */
    fun showDialog(redPacketRsp: RedPacketRsp) {
        updateView(redPacketRsp)
        if (!this.isShowing) {
            this.dialog.show()
        }
    }

    /** 隐藏对话框  */
    fun dismissDialog() {
        this.dialog.dismiss()
    }
}
