/*
 * Reads WithdrawRsp messages from protobuf wire input by implementing AbstractParser's one
 * abstract method.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 提现响应
 * </pre>
 *
 * Protobuf type {@code WithdrawRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class WithdrawRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawRsp> {
    /**
     * Missing required fields are not rejected here; AbstractParser's parseFrom overloads run that
     * check once this returns.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawRsp(input, extensionRegistry);
    }
}
