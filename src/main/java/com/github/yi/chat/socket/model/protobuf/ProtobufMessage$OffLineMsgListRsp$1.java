/*
 * Builds OffLineMsgListRsp messages by handing the coded input stream and extension registry to
 * the OffLineMsgListRsp constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$OffLineMsgListRsp$1 extends AbstractParser<ProtobufMessage.OffLineMsgListRsp> {
   @Override
   public ProtobufMessage.OffLineMsgListRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Constructor failures propagate as InvalidProtocolBufferException; required fields are
      // checked by AbstractParser's parseFrom methods afterwards.
      return new ProtobufMessage.OffLineMsgListRsp(input, extensionRegistry, null);
   }
}
