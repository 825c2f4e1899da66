/*
 * Builds RecallMsgReq messages from a coded input stream by passing it, with the extension
 * registry, to the constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$RecallMsgReq$1 extends AbstractParser<ProtobufMessage.RecallMsgReq> {
   @Override
   public ProtobufMessage.RecallMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Partial parse only; AbstractParser's parseFrom variants reject the result afterwards if
      // required fields are unset.
      return new ProtobufMessage.RecallMsgReq(input, extensionRegistry, null);
   }
}
