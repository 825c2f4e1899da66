/*
 * Receives the agree, reject and clear actions for one friend application, each with that
 * application's protobuf response.
 */
package com.renlalix.shequantalk.ui.contacts.adapter.callback

import com.sq.chat.socket.model.protobuf.ProtobufFriend

interface OnNewApplyCallback {
    fun onAgreeApply(item: ProtobufFriend.FriendApplyInfoRsp)
    fun onRejectApply(item: ProtobufFriend.FriendApplyInfoRsp)
    fun onClearApply(item: ProtobufFriend.FriendApplyInfoRsp)
}
