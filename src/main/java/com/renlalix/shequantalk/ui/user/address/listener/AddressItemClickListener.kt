/*
 * Callback through which a region row reports its tapped region.
 */
package com.renlalix.shequantalk.ui.user.address.listener

import com.sq.chat.socket.model.protobuf.ProtobufUser.RegionInfoRsp

interface AddressItemClickListener {
    fun onAddressItemClick(rsp: RegionInfoRsp)
}
