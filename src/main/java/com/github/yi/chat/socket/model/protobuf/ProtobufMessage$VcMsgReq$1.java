/*
 * Parses VcMsgReq messages by giving the coded input stream and extension registry to the message
 * constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$VcMsgReq$1 extends AbstractParser<ProtobufMessage.VcMsgReq> {
   @Override
   public ProtobufMessage.VcMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Partial parse only; AbstractParser's parseFrom variants check required fields after this
      // returns.
      return new ProtobufMessage.VcMsgReq(input, extensionRegistry, null);
   }
}
