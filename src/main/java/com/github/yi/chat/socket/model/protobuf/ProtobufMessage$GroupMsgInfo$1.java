/*
 * Reads GroupMsgInfo messages by forwarding the coded input stream and extension registry to the
 * GroupMsgInfo constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$GroupMsgInfo$1 extends AbstractParser<ProtobufMessage.GroupMsgInfo> {
   @Override
   public ProtobufMessage.GroupMsgInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods call this, then reject a result whose required fields
      // are unset.
      return new ProtobufMessage.GroupMsgInfo(input, extensionRegistry, null);
   }
}
