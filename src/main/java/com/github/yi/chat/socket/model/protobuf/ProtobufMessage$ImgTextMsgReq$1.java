/*
 * Parses ImgTextMsgReq messages by giving the coded input stream and extension registry to the
 * ImgTextMsgReq constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$ImgTextMsgReq$1 extends AbstractParser<ProtobufMessage.ImgTextMsgReq> {
   @Override
   public ProtobufMessage.ImgTextMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // AbstractParser's parseFrom methods wrap this call and then check that required fields are
      // present.
      return new ProtobufMessage.ImgTextMsgReq(input, extensionRegistry, null);
   }
}
