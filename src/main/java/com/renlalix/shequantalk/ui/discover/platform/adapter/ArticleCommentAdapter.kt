/*
 * Shows each comment of an article as a "nickname : comment" row, and when the current user taps a
 * comment they wrote, passes that comment and squareDynamicId to callback.onCommentDelete. The
 * callback must be assigned before any tap on a row, and squareDynamicId is passed on as -1 if it
 * was never set.
 */
package com.renlalix.shequantalk.ui.discover.platform.adapter

import android.app.Activity
import com.renlalix.shequantalk.databinding.ItemArticleCommentBinding
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.interfaces.ArticleItemOperationClick
import com.sq.chat.socket.model.protobuf.ProtobufCircle

class ArticleCommentAdapter: BaseAdapter<ItemArticleCommentBinding, ProtobufCircle.SquareCommentRsp> {

    /**
     * Must be assigned before the first tap on a row, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ArticleItemOperationClick
    /**
     * The comments' article, which ArticleAdapter sets; passed to onCommentDelete unchanged.
     */
    var squareDynamicId: Long = -1

    constructor(context: Activity, listData: ArrayList<ProtobufCircle.SquareCommentRsp>) : super(
        context,
        listData
    )

    override fun convert(
        v: ItemArticleCommentBinding,
        t: ProtobufCircle.SquareCommentRsp,
        position: Int
    ) {
        // For example, nickname "Ann" and comment "hi" show as "Ann : hi".
        v.mContentTV.text = "${t.nickName} : ${t.comment}"
        v.root.setOnClickListener {
            // Only the author of a comment may delete it
            if (t.userId == AccountProvider.getInstance().userId){
                callback.onCommentDelete(t, squareDynamicId)
            }
        }
    }
}
