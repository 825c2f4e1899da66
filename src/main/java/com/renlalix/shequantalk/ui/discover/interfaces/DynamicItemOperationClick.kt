/*
 * Callback through which a feed item hands its taps to the host. Like, comment, share and
 * delete-comment pass database-backed entities. Picture taps come in two forms, one with database
 * image rows and one with protobuf images. onVideoClick passes no data.
 */
package com.renlalix.shequantalk.ui.discover.interfaces

import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.sq.chat.socket.model.protobuf.ProtobufCircle

interface DynamicItemOperationClick {
    fun onLikeClick(activity: ActivityAllInfoEntity, position: Int, like: Boolean)
    fun onCommentClick(activity: ActivityAllInfoEntity, position: Int, replyUserId: Long)
    fun onShareClick(activity: ActivityAllInfoEntity, position: Int)
    fun onPicItemClick(picList: ArrayList<DynamicImageInfoDB>, curPosition: Int)
    fun onDetailPicItemClick(picList: ArrayList<ProtobufCircle.DynamicImageRsp>, curPosition: Int)
    fun onVideoClick()
    fun onDeleteMyComment(comment: DynamicCommentsInfoDB)
}
