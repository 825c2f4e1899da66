/*
 * Converts protobuf-encoded input into TradeTypeListRsp messages for AbstractParser, one newly
 * constructed message per call, with parse errors surfacing as InvalidProtocolBufferException.
 */
package com.github.yi.chat.socket.model.protobuf;

/**
 * Protobuf type {@code TradeTypeListRsp}
 * 通道列表查询响应
 */
final class TradeTypeListRspParser extends com.google.protobuf.AbstractParser<ProtobufPayment.TradeTypeListRsp> {
	@java.lang.Override
	public ProtobufPayment.TradeTypeListRsp parsePartialFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return new ProtobufPayment.TradeTypeListRsp(input, extensionRegistry);
	}
}
