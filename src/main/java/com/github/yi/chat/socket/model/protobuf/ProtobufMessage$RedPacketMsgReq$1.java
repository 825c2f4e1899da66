/*
 * Parser for RedPacketMsgReq that delegates each parse to the message's constructor with the
 * stream and extension registry.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$RedPacketMsgReq$1 extends AbstractParser<ProtobufMessage.RedPacketMsgReq> {
   @Override
   public ProtobufMessage.RedPacketMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods call this, then check that every required field is
      // present.
      return new ProtobufMessage.RedPacketMsgReq(input, extensionRegistry, null);
   }
}
