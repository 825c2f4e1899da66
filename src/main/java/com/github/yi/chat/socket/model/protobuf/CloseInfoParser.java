/*
 * Decodes ProtobufPacket.CloseInfo messages by giving AbstractParser's parseFrom variants the one
 * method they rely on.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CloseInfoParser extends AbstractParser<ProtobufPacket.CloseInfo> {
    CloseInfoParser() {
    }

    /**
     * The stream and registry go unchanged to the CloseInfo constructor, which does the reading;
     * stream errors surface as InvalidProtocolBufferException.
     */
    @Override
    public ProtobufPacket.CloseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.CloseInfo(input, extensionRegistry);
    }
}
