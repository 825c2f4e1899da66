/*
 * Decodes ProtobufPacket.Ack messages: each inherited AbstractParser entry point passes its input
 * to parsePartialFrom.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AckParser extends AbstractParser<ProtobufPacket.Ack> {
    AckParser() {
    }

    /**
     * Field decoding is left to the Ack constructor; only the inherited non-partial methods then
     * check that the result is initialized.
     */
    @Override
    public ProtobufPacket.Ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.Ack(input, extensionRegistry);
    }
}
