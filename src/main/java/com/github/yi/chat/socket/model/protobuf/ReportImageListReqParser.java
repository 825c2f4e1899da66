/*
 * Builds ReportImageListReq messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.ReportImageListReq} messages.
 */
final class ReportImageListReqParser
	extends AbstractParser<ProtobufCommon.ReportImageListReq> {
	/**
	 * This partial step skips the required-field check, which inherited parseFrom methods apply
	 * afterward.
	 */
	@Override
	public ProtobufCommon.ReportImageListReq parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// The extension registry passes through untouched, so extension handling stays with the
		// constructor.
		return new ProtobufCommon.ReportImageListReq(input, extensionRegistry);
	}
}
