/*
 * Gives AbstractParser the parse step for UserPaymentListReq, turning protobuf-encoded input into
 * new request objects.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 *
 * 用户支付信息列表请求
 * Protobuf type {@code UserPaymentListReq}
 */
final class UserPaymentListReqParser
        extends com.google.protobuf.AbstractParser<ProtobufPayment.UserPaymentListReq> {
    @java.lang.Override
    public ProtobufPayment.UserPaymentListReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse failures from the constructor reach the caller unchanged as
        // InvalidProtocolBufferException, with nothing caught or wrapped here.
        return new ProtobufPayment.UserPaymentListReq(input, extensionRegistry);
    }
}
