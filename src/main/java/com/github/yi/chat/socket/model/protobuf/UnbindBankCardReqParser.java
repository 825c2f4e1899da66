/*
 * Reads UnbindBankCardReq messages from protobuf-encoded input as the concrete AbstractParser for
 * that type, so its inherited parseFrom overloads apply.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * <pre>
 * 解绑银行卡请求
 * </pre>
 *
 * Protobuf type {@code UnbindBankCardReq}
 *
 * @package com.github.yi.chat.socket.model.protobuf
 */
final class UnbindBankCardReqParser
        extends com.google.protobuf.AbstractParser<com.github.yi.chat.socket.model.protobuf.ProtobufPayment.UnbindBankCardReq> {
    /**
     * Keeps no fields; every call constructs a fresh request from the stream and registry it
     * receives.
     */
    @java.lang.Override
    public com.github.yi.chat.socket.model.protobuf.ProtobufPayment.UnbindBankCardReq parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return new com.github.yi.chat.socket.model.protobuf.ProtobufPayment.UnbindBankCardReq(input, extensionRegistry);
    }
}
