/*
 * Decodes ProtobufPacket.Handshake messages; AbstractParser's public parse methods each route
 * their input through parsePartialFrom.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class HandshakeParser extends AbstractParser<ProtobufPacket.Handshake> {
    HandshakeParser() {
    }

    /**
     * Reading is left to the Handshake constructor; callers that need required fields enforced
     * should use the inherited parseFrom methods, not this one.
     */
    @Override
    public ProtobufPacket.Handshake parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.Handshake(input, extensionRegistry);
    }
}
