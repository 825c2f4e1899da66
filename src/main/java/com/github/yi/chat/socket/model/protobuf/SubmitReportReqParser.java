/*
 * Builds SubmitReportReq messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.SubmitReportReq} messages.
 */
final class SubmitReportReqParser
	extends AbstractParser<ProtobufCommon.SubmitReportReq> {
	/**
	 * Inherited parseFrom methods call this and then reject messages that lack required fields.
	 */
	@Override
	public ProtobufCommon.SubmitReportReq parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// Any InvalidProtocolBufferException from the constructor reaches the caller unchanged.
		return new ProtobufCommon.SubmitReportReq(input, extensionRegistry);
	}
}
