/*
 * Parses RedPacketDetailInfoRsp messages for AbstractParser, which wraps this single method to
 * offer parsing from bytes, streams and ByteStrings.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 红包详情信息响应
 * </pre>
 *
 * Protobuf type {@code RedPacketDetailInfoRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class RedPacketDetailInfoRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketDetailInfoRsp> {
    /**
     * No fields are held here, so each call depends only on its arguments and returns a new
     * message object.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketDetailInfoRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.RedPacketDetailInfoRsp(input, extensionRegistry);
    }
}
