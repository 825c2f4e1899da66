/*
 * Decodes ProtobufPacket.PacketInfo messages; every parse entry point inherited from
 * AbstractParser delegates the actual reading to parsePartialFrom.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PacketInfoParser extends AbstractParser<ProtobufPacket.PacketInfo> {
    PacketInfoParser() {
    }

    /**
     * Stream and extension registry go straight to the PacketInfo constructor; initialization is
     * verified only by the inherited non-partial parse methods.
     */
    @Override
    public ProtobufPacket.PacketInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.PacketInfo(input, extensionRegistry);
    }
}
