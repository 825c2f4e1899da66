/*
 * Reads SightMsgReq messages by handing the coded input stream and extension registry to that
 * type's constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$SightMsgReq$1 extends AbstractParser<ProtobufMessage.SightMsgReq> {
   @Override
   public ProtobufMessage.SightMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods call this partial parse, then verify required fields.
      return new ProtobufMessage.SightMsgReq(input, extensionRegistry, null);
   }
}
