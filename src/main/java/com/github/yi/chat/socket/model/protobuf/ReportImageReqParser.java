/*
 * Builds ReportImageReq messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.ReportImageReq} messages.
 */
final class ReportImageReqParser
	extends AbstractParser<ProtobufCommon.ReportImageReq> {
	/**
	 * This partial step skips the required-field check, which inherited parseFrom methods apply
	 * afterward.
	 */
	@Override
	public ProtobufCommon.ReportImageReq parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// Any InvalidProtocolBufferException from the constructor reaches the caller unchanged.
		return new ProtobufCommon.ReportImageReq(input, extensionRegistry);
	}
}
