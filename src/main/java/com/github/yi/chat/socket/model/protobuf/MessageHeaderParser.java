/*
 * Decodes ProtobufPacket.MessageHeader messages by implementing the single abstract hook that the
 * inherited AbstractParser parse methods depend on.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class MessageHeaderParser extends AbstractParser<ProtobufPacket.MessageHeader> {
    MessageHeaderParser() {
    }

    /**
     * The MessageHeader constructor consumes the stream; the inherited full-parse methods then
     * check initialization, while this partial form returns the message unchecked.
     */
    @Override
    public ProtobufPacket.MessageHeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.MessageHeader(input, extensionRegistry);
    }
}
