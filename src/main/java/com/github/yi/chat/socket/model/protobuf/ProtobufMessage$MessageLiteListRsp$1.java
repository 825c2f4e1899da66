/*
 * Parses MessageLiteListRsp messages by forwarding the coded input stream and extension registry
 * to the MessageLiteListRsp constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$MessageLiteListRsp$1 extends AbstractParser<ProtobufMessage.MessageLiteListRsp> {
   @Override
   public ProtobufMessage.MessageLiteListRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods call this, then verify that required fields were set.
      return new ProtobufMessage.MessageLiteListRsp(input, extensionRegistry, null);
   }
}
