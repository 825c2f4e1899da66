/*
 * Turns protobuf-encoded input into UserRedPacketRsp messages, letting AbstractParser offer
 * byte-array, stream and ByteString parsing for this type through one method.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 *
 * 用户红包请求响应
 * Protobuf type {@code UserRedPacketRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class UserRedPacketRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.UserRedPacketRsp> {
    /**
     * Partial by design: AbstractParser's parseFrom wrappers check required fields later, so this
     * method does not.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.UserRedPacketRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufRedPacket.UserRedPacketRsp(input, extensionRegistry);
    }
}
