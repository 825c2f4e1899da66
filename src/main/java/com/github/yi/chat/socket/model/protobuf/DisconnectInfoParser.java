/*
 * Decodes ProtobufPacket.DisconnectInfo messages, supplying the stream-level hook that
 * AbstractParser's convenience parse methods call.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class DisconnectInfoParser extends AbstractParser<ProtobufPacket.DisconnectInfo> {
    DisconnectInfoParser() {
    }

    /**
     * The registry is forwarded so the DisconnectInfo constructor can resolve extensions; this
     * method itself checks nothing and only throws what reading throws.
     */
    @Override
    public ProtobufPacket.DisconnectInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.DisconnectInfo(input, extensionRegistry);
    }
}
