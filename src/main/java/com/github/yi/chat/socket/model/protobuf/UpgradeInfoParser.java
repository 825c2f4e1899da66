/*
 * Decodes ProtobufPacket.UpgradeInfo messages; the inherited AbstractParser entry points all
 * reduce to this class's parsePartialFrom.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class UpgradeInfoParser extends AbstractParser<ProtobufPacket.UpgradeInfo> {
    UpgradeInfoParser() {
    }

    /**
     * Reading is left to the UpgradeInfo constructor with the given registry; the result is not
     * checked for initialization here, only by the inherited full-parse methods.
     */
    @Override
    public ProtobufPacket.UpgradeInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtobufPacket.UpgradeInfo(input, extensionRegistry);
    }
}
