/*
 * Decodes TradeTypeInfoRsp messages, defined in ProtobufPayment, by giving AbstractParser its one
 * required parse step.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 *  通道协议信息查询响应
 * Protobuf type {@code TradeTypeInfoRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class TradeTypeInfoRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeInfoRsp> {
    /**
     * Parses only partially: AbstractParser's parseFrom wrappers validate required fields
     * afterwards, so this method leaves that check out and returns the message as read.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeInfoRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeInfoRsp(input, extensionRegistry);
    }
}
