/*
 * Parses SnatchRedPacketReq messages from protobuf wire input; AbstractParser builds its byte,
 * stream and ByteString parse overloads on the one method defined here.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 抢红包请求
 * </pre>
 * Protobuf type {@code SnatchRedPacketReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class SnatchRedPacketReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SnatchRedPacketReq> {
    /**
     * Stateless: nothing is cached between calls, and each call yields a newly constructed
     * request.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SnatchRedPacketReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.SnatchRedPacketReq(input, extensionRegistry);
    }
}
