/*
 * Receives approve and reject clicks for one audit entry from the adapter list.
 */
package com.renlalix.shequantalk.ui.chat.group.approval.adapter

import com.sq.chat.socket.model.protobuf.ProtobufGroup

interface InviteApproveCallback{
    fun onApprove(t : ProtobufGroup.GroupUserAuditInfoRsp)
    fun onReject(t : ProtobufGroup.GroupUserAuditInfoRsp)
}
