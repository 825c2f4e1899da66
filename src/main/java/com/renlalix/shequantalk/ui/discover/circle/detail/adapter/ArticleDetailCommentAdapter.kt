/*
 * Binds each comment to one list row: the avatar URL goes through the image helper, and the
 * nickname and comment text fill their text views. Tapping anywhere on a row reports through the
 * shared article callback, which must be assigned first.
 */
package com.renlalix.shequantalk.ui.discover.circle.detail.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemArticleDetailCommentBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.dialog.OnArticleOperationCallback
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareCommentRsp

class ArticleDetailCommentAdapter(context: Activity, listData: ArrayList<SquareCommentRsp>) :
    BaseAdapter<ItemArticleDetailCommentBinding, SquareCommentRsp>(context, listData) {

    /**
     * Must be assigned before any row is tapped, because a click on an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var callback: OnArticleOperationCallback

    override fun convert(v: ItemArticleDetailCommentBinding, t: SquareCommentRsp, position: Int) {
        GlideImageUtil.loadImg(mContext, t.faceUrl, v.mPublisherAvatarCIV)
        v.mPublisherNameTV.text = t.nickName
        v.mContentTV.text = t.comment

        v.root.setOnClickListener {
            callback.onCommentItemClick()
        }
    }


}
