/*
 * Builds ReportSceneListReq messages from protobuf wire input by delegating to the message's
 * stream-reading constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link ProtobufCommon.ReportSceneListReq} messages.
 */
final class ReportSceneListReqParser
	extends AbstractParser<ProtobufCommon.ReportSceneListReq> {
	/**
	 * Inherited parseFrom methods call this and then reject messages that lack required fields.
	 */
	@Override
	public ProtobufCommon.ReportSceneListReq parsePartialFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		// Any InvalidProtocolBufferException from the constructor reaches the caller unchanged.
		return new ProtobufCommon.ReportSceneListReq(input, extensionRegistry);
	}
}
