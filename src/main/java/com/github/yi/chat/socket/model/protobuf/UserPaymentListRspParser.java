/*
 * Parses UserPaymentListRsp messages from protobuf wire input by implementing AbstractParser's
 * only abstract step.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * Protobuf type {@code UserPaymentListRsp}
 * 用户所有支付信息列表
 */
final class UserPaymentListRspParser
        extends com.google.protobuf.AbstractParser<ProtobufPayment.UserPaymentListRsp> {
    /**
     * Stateless; each call passes its stream and extension registry to a newly constructed
     * response.
     */
    @java.lang.Override
    public ProtobufPayment.UserPaymentListRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new ProtobufPayment.UserPaymentListRsp(input, extensionRegistry);
    }
}
