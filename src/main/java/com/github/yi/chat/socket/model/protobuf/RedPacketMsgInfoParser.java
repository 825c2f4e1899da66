/*
 * Builds RedPacketMsgInfo messages out of protobuf-encoded input by filling in AbstractParser's
 * one abstract step.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 推送红包信息
 * </pre>
 *
 * Protobuf type {@code RedPacketMsgInfo}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class RedPacketMsgInfoParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketMsgInfo> {
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketMsgInfo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is forwarded untouched, so the message constructor sees whatever
        // extensions the caller registered; parse failures propagate as
        // InvalidProtocolBufferException.
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketMsgInfo(input, extensionRegistry);
    }
}
