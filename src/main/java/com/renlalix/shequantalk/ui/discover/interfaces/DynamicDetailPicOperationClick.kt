package com.renlalix.shequantalk.ui.discover.interfaces

import com.github.yi.chat.socket.model.protobuf.ProtobufCircle

interface DynamicDetailPicOperationClick {
    /**
     * curPosition is the index within picList of the tapped image.
     */
    fun onPicItemClick(picList: ArrayList<ProtobufCircle.DynamicImageRsp>, curPosition: Int)
}
