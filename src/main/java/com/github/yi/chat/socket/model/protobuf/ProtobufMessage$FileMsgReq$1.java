/*
 * Builds FileMsgReq messages from a coded input stream by passing it, with the extension registry,
 * to the message constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$FileMsgReq$1 extends AbstractParser<ProtobufMessage.FileMsgReq> {
   @Override
   public ProtobufMessage.FileMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Any InvalidProtocolBufferException from the constructor propagates; required fields are
      // checked afterwards by AbstractParser's parseFrom methods.
      return new ProtobufMessage.FileMsgReq(input, extensionRegistry, null);
   }
}
