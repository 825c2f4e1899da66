/*
 * Gives AbstractParser the decoding step for RedPacketRsp, so callers can parse these responses
 * from bytes or streams.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 * 红包接口响应
 * </pre>
 *
 * Protobuf type {@code RedPacketRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class RedPacketRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketRsp> {
    /**
     * Holds no state; every call constructs a new RedPacketRsp from the stream and registry it is
     * given.
     */
    @java.lang.Override
    public ProtobufRedPacket.RedPacketRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtobufRedPacket.RedPacketRsp(input, extensionRegistry);
    }
}
