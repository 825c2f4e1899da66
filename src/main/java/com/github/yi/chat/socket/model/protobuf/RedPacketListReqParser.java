/*
 * Supplies the parse step for RedPacketListReq so AbstractParser can build these requests from
 * protobuf-encoded input.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 *
 * 用户红包列表请求
 * Protobuf type {@code RedPacketListReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class RedPacketListReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketListReq> {
    /**
     * Called partial because missing required fields are not rejected here; AbstractParser's
     * parseFrom methods add that check afterwards.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketListReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketListReq(input, extensionRegistry);
    }
}
