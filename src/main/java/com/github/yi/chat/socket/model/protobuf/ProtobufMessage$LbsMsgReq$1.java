/*
 * Builds LbsMsgReq instances from a coded input stream by delegating to the message constructor
 * with the extension registry.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$LbsMsgReq$1 extends AbstractParser<ProtobufMessage.LbsMsgReq> {
   @Override
   public ProtobufMessage.LbsMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Invalid input surfaces as InvalidProtocolBufferException; required fields are checked
      // later by AbstractParser's parseFrom methods.
      return new ProtobufMessage.LbsMsgReq(input, extensionRegistry, null);
   }
}
