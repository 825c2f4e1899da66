/*
 * Reads AckRedPacketInfo messages from protobuf wire input, giving AbstractParser the one step it
 * needs so its parseFrom and parseDelimitedFrom entry points work for this type.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 拆开红包信息
 * </pre>
 *
 * Protobuf type {@code AckRedPacketInfo}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class AckRedPacketInfoParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.AckRedPacketInfo> {
    /**
     * Parses only partially: AbstractParser's parseFrom wrappers check for required fields after
     * this returns.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.AckRedPacketInfo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.AckRedPacketInfo(input, extensionRegistry);
    }
}
