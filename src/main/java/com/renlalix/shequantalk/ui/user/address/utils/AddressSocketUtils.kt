/*
 * Asks the server over the chat socket for the regions of one level. It builds a
 * RegionLevelListReq carrying that level and sends it as a RegionLevelList system message, and the
 * reply goes to the given callback.
 */
package com.renlalix.shequantalk.ui.user.address.utils

import com.renlalix.shequantalk.App
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.sq.chat.socket.model.protobuf.ProtobufUser.RegionListRsp

class AddressSocketUtils {

    /**
     * 获取地区列表
     */
    fun getAreaList(
        regionLevel: Int,
        callback: AckClientCallback<RegionListRsp, ProtobufPacket.Ack>
    ) {
        val req = ProtobufUser.RegionLevelListReq.newBuilder()
        req.setRegionLevel(regionLevel)
        // When getImController returns null, the safe call sends nothing and callback is never
        // invoked.
        App.getImController()
            ?.sendSystemMessage(EventType.RegionLevelList, req.build(), callback)
    }
}
