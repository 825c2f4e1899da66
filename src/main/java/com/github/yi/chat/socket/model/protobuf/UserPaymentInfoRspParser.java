/*
 * Decodes UserPaymentInfoRsp messages from protobuf wire input through AbstractParser's single
 * abstract method.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * Protobuf type {@code UserPaymentInfoRsp}
 * 用户支付信息内容
 */
final class UserPaymentInfoRspParser
        extends com.google.protobuf.AbstractParser<ProtobufPayment.UserPaymentInfoRsp> {
    @java.lang.Override
    public ProtobufPayment.UserPaymentInfoRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // No required-field check happens here; AbstractParser's parseFrom overloads apply it
        // after this returns.
        return new ProtobufPayment.UserPaymentInfoRsp(input, extensionRegistry);
    }
}
