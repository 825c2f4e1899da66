/*
 * Callback that a list of square posts uses to hand comment, like, share and comment-delete taps
 * to its host, passing the protobuf post or comment along with its list position or post id.
 */
package com.renlalix.shequantalk.ui.discover.interfaces

import com.sq.chat.socket.model.protobuf.ProtobufCircle

interface ArticleItemOperationClick {
    fun onCommentClick(activity: ProtobufCircle.SquareDynamicInfoRsp, replyCommentId: Long,
                       position: Int)

    fun onLikeClick(activity: ProtobufCircle.SquareDynamicInfoRsp, isThumbUp: Boolean, position: Int)

    fun onCommentDelete(comment: ProtobufCircle.SquareCommentRsp, squareDynamicId: Long)

    fun onShareClick(activity: ProtobufCircle.SquareDynamicInfoRsp, position: Int)
}
