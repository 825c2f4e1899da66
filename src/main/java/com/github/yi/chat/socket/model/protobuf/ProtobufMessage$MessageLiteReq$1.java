/*
 * Reads MessageLiteReq messages by passing the coded input stream and extension registry straight
 * to the message constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$MessageLiteReq$1 extends AbstractParser<ProtobufMessage.MessageLiteReq> {
   @Override
   public ProtobufMessage.MessageLiteReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Only the partial parse is done here; AbstractParser's parseFrom variants check required
      // fields afterwards.
      return new ProtobufMessage.MessageLiteReq(input, extensionRegistry, null);
   }
}
