/*
 * Decodes DismantleRedPacketReq messages from a CodedInputStream; AbstractParser supplies the
 * byte-array, stream and ByteString overloads and routes each of them through the single method
 * here.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 拆开红包请求
 * </pre>
 *
 * Protobuf type {@code DismantleRedPacketReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class DismantleRedPacketReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.DismantleRedPacketReq> {
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.DismantleRedPacketReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Input and registry pass straight to the message constructor; any
        // InvalidProtocolBufferException it raises reaches the caller unchanged.
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.DismantleRedPacketReq(input, extensionRegistry);
    }
}
