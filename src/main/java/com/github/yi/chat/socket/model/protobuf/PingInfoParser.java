/*
 * Decodes ProtobufPacket.PingInfo messages, giving AbstractParser the stream-reading method behind
 * its byte, stream and ByteString parse methods.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PingInfoParser extends AbstractParser<ProtobufPacket.PingInfo> {
    PingInfoParser() {
    }

    /**
     * The PingInfo constructor does the field reading; this partial parse leaves required-field
     * checking to the inherited non-partial methods.
     */
    @Override
    public ProtobufPacket.PingInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.PingInfo(input, extensionRegistry);
    }
}
