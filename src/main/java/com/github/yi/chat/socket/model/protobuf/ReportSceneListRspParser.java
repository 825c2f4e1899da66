/*
 * Builds ReportSceneListRsp messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.ReportSceneListRsp} messages.
 */
final class ReportSceneListRspParser
	extends AbstractParser<ProtobufCommon.ReportSceneListRsp> {
	/**
	 * This partial step skips the required-field check, which inherited parseFrom methods apply
	 * afterward.
	 */
	@Override
	public ProtobufCommon.ReportSceneListRsp parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// The extension registry passes through untouched, so extension handling stays with the
		// constructor.
		return new ProtobufCommon.ReportSceneListRsp(input, extensionRegistry);
	}
}
