/*
 * Turns protobuf-encoded input into SendRedPacketRsp messages through AbstractParser's single
 * abstract method.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 *
 * 请求红包接口信息响应
 * Protobuf type {@code SendRedPacketRsp}
 */
final class SendRedPacketRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketRsp> {
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Stream and extension registry go straight to the message constructor; its
        // InvalidProtocolBufferException is not caught here, so callers see it directly.
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketRsp(input, extensionRegistry);
    }
}
