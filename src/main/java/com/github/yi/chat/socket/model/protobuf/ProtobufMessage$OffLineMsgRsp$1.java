/*
 * Parses OffLineMsgRsp messages by delegating to that type's constructor with the coded input
 * stream and extension registry.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$OffLineMsgRsp$1 extends AbstractParser<ProtobufMessage.OffLineMsgRsp> {
   @Override
   public ProtobufMessage.OffLineMsgRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods invoke this partial parse, then check that required
      // fields are set.
      return new ProtobufMessage.OffLineMsgRsp(input, extensionRegistry, null);
   }
}
