/*
 * Decodes SendRedPacketReq messages from protobuf wire input as the concrete AbstractParser for
 * that type.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 发送红包请求
 * </pre>
 *
 * Protobuf type {@code SendRedPacketReq}
 */
final class SendRedPacketReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketReq> {
    /**
     * Returns the message without checking required fields; AbstractParser's parseFrom overloads
     * perform that check and throw if any are absent.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SendRedPacketReq(input, extensionRegistry);
    }
}
