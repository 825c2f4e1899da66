/*
 * Shows a centered popup that confirms sending one favorited item to a chat target. All setup
 * happens in the constructor. It inflates the layout and fills the header with the target's avatar
 * and name from the local database. It then shows the preview view that matches the item's message
 * type and wires the two buttons. Every action goes through the inner `dialog` field, not through
 * this object itself. Callers use showDialog and dismissDialog, and confirming hands the item and
 * the typed extra text to the listener before closing.
 */
package com.renlalix.shequantalk.ui.user.favorite.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogSendFavoriteItemBinding
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.user.favorite.listener.FavoriteItemSendListener
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

/**
 * targetType selects a friend or a group lookup for targetId, t is the item being sent, and
 * callBack may be null.
 */
class SendFavoriteItemDialog(
    var mContext: Context,
    var targetId: Long,
    var targetType: Int,
    var t: FavoriteBean,
    callBack: FavoriteItemSendListener?
) :
    Dialog(mContext) {
    // ViewBinding实例
    private var vb: DialogSendFavoriteItemBinding
    private val dialog: Dialog

    init {
        // The view is inflated with no parent, so the binding below owns a detached root that only
        // the inner dialog displays.
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_send_favorite_item, null)
        vb = DialogSendFavoriteItemBinding.bind(view)

        // 创建Dialog
        dialog = Dialog(mContext, R.style.MCenterDialogStyle)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 设置内容视图
        dialog.setContentView(vb.getRoot())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 自定义Dialog样式
        val window = dialog.window
        // The window can be null, so each step that touches it is guarded separately.
        if (window != null) {
            window!!.setGravity(Gravity.CENTER)
        }
        if (window != null) {
            window!!.setWindowAnimations(R.style.MCenterDialogStyle)
        }
        // Window manager, display and attributes are each derived from the one before, so any
        // missing link leaves the rest null and skips the sizing.
        val windowManager = if (window != null) window!!.getWindowManager() else null
        val display = if (windowManager != null) windowManager!!.getDefaultDisplay() else null
        val params = if (window != null) window!!.getAttributes() else null
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (params != null) {
            // The width becomes the full display width in pixels, or 0 if no display could be
            // read.
            params.width = if (display != null) display.width else 0
        }
        if (window != null) {
            // The changed attributes only take effect once they are written back to the window.
            window!!.setAttributes(params)
        }

        // Only the Single target type is looked up as a friend, and every other value is treated
        // as a group id.
        if(targetType == TargetType.Single.type){
            // A friend missing from the local database leaves the avatar and name as the layout
            // defines them.
            val targetFriend = DBUtils.getFriendInfoByUserId(targetId)
            targetFriend?.let {
                GlideImageUtil.loadUserAvatar(mContext, it.headImg, vb.mTargetAvatarCIV)
                // Shows the friend's remark, or the nickname when there is none; groups show groupName.
                vb.mTargetNameTV.setText(if (it.remark.isNullOrEmpty()) it.nickName else it.remark)
            }
        }else{
            val targetGroup = DBUtils.getGroupInfoByGroupId(targetId)
            targetGroup?.let {
                GlideImageUtil.loadUserAvatar(mContext, it.headImg, vb.mTargetAvatarCIV)
                vb.mTargetNameTV.setText(it.groupName)
            }
        }

        // Text, image and contact-card items each show exactly one preview view, and any other
        // type leaves visibility as in the layout.
        val msgType = t.msgType
        if(msgType == EventType.TextMsg.type){
            vb.mImageMsgIV.visibility = View.GONE
            vb.mContactCardMessageTV.visibility = View.GONE
            vb.mTextContentTV.visibility = View.VISIBLE
            vb.mTextContentTV.text = t.fav.content
        }else if(msgType == EventType.ImgMsg.type){
            vb.mImageMsgIV.visibility = View.VISIBLE
            vb.mContactCardMessageTV.visibility = View.GONE
            vb.mTextContentTV.visibility = View.GONE
            GlideImageUtil.loadImageByWidth(mContext, t.fav.imgUrl, vb.mImageMsgIV)
        }else if(msgType == EventType.ContactCardMsg.type){
            vb.mImageMsgIV.visibility = View.GONE
            vb.mContactCardMessageTV.visibility = View.VISIBLE
            vb.mTextContentTV.visibility = View.GONE
            vb.mContactCardMessageTV.text = "【个人名片】${t.fav.nickName}"
        }

        vb.mCancelTV.setOnClickListener {
            dialog.dismiss()
        }

        vb.mConfirm.setOnClickListener {
            // The extra text is passed even when empty, and a null listener means the button only
            // closes the popup.
            callBack?.sendFavoriteItem(t, vb.mExtraTextMessageET.text.toString())
            dialog.dismiss()
        }


    }


    //显示dialog
    fun showDialog() {
        // The isShowing check keeps repeated calls from showing it twice.
        if (!dialog.isShowing) dialog.show()
    }

    // 关闭dialog
    fun dismissDialog() {
        dialog.dismiss()
    }
}
