/*
 * Supplies AbstractParser with the decoding step for TradeTypeReq requests read from protobuf wire
 * input.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * 查询用户所有通道
 * Protobuf type {@code TradeTypeReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class TradeTypeReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeReq> {
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The caller's extension registry is passed on unchanged; any
        // InvalidProtocolBufferException from the constructor propagates without being caught, so
        // callers handle malformed input.
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.TradeTypeReq(input, extensionRegistry);
    }
}
