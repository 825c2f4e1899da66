/*
 * Parses RemindMsgReq messages by forwarding the coded input stream and extension registry to the
 * RemindMsgReq constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$RemindMsgReq$1 extends AbstractParser<ProtobufMessage.RemindMsgReq> {
   @Override
   public ProtobufMessage.RemindMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Malformed input raises InvalidProtocolBufferException; the required-field check follows in
      // AbstractParser's parseFrom methods.
      return new ProtobufMessage.RemindMsgReq(input, extensionRegistry, null);
   }
}
