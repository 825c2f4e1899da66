/*
 * Decodes WithdrawDetailsRsp messages, defined in ProtobufPayment, from protobuf wire input as the
 * AbstractParser for that type.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * 提现明细查询响应
 * Protobuf type {@code WithdrawDetailsRsp}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class WithdrawDetailsRspParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawDetailsRsp> {
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawDetailsRsp parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Input and extension registry pass straight to the constructor; its
        // InvalidProtocolBufferException propagates uncaught to whoever invoked the parser.
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.WithdrawDetailsRsp(input, extensionRegistry);
    }
}
