/*
 * Builds TextMsgReq messages by delegating to the TextMsgReq constructor with the coded input
 * stream and extension registry.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$TextMsgReq$1 extends AbstractParser<ProtobufMessage.TextMsgReq> {
   @Override
   public ProtobufMessage.TextMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods call this, then reject results whose required fields
      // are unset.
      return new ProtobufMessage.TextMsgReq(input, extensionRegistry, null);
   }
}
