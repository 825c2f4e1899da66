/*
 * Reports a tap on one image in a post's protobuf image list, along with that image's index.
 */
package com.renlalix.shequantalk.ui.discover.interfaces

import com.sq.chat.socket.model.protobuf.ProtobufCircle

interface DynamicDetailPicOperationClick {
    fun onPicItemClick(picList: ArrayList<ProtobufCircle.DynamicImageRsp>, curPosition: Int)
}
