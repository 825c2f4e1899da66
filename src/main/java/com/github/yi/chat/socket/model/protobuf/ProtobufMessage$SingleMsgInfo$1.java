/*
 * Parser for SingleMsgInfo that builds each message by passing the coded input stream and
 * extension registry to its constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$SingleMsgInfo$1 extends AbstractParser<ProtobufMessage.SingleMsgInfo> {
   @Override
   public ProtobufMessage.SingleMsgInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // The required-field check is not done here but by AbstractParser's parseFrom methods once
      // this returns.
      return new ProtobufMessage.SingleMsgInfo(input, extensionRegistry, null);
   }
}
