/*
 * Supplies the parse step AbstractParser needs to build WithdrawReq messages from protobuf-encoded
 * input.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 提现请求
 * </pre>
 *
 * Protobuf type {@code WithdrawReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class WithdrawReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawReq> {
    /**
     * Holds no state, so each call depends only on its arguments and returns a newly constructed
     * request every time.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawReq(input, extensionRegistry);
    }
}
