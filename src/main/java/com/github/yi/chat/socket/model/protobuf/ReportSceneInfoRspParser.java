/*
 * Builds ReportSceneInfoRsp messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.ReportSceneInfoRsp} messages.
 */
final class ReportSceneInfoRspParser
	extends AbstractParser<ProtobufCommon.ReportSceneInfoRsp> {
	/**
	 * Inherited parseFrom methods call this and then reject messages that lack required fields.
	 */
	@Override
	public ProtobufCommon.ReportSceneInfoRsp parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// The extension registry passes through untouched, so extension handling stays with the
		// constructor.
		return new ProtobufCommon.ReportSceneInfoRsp(input, extensionRegistry);
	}
}
