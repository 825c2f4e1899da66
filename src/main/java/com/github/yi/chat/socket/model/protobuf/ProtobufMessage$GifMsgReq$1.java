/*
 * Parser for GifMsgReq whose every parse delegates to the message's own constructor, given the
 * stream and extension registry.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$GifMsgReq$1 extends AbstractParser<ProtobufMessage.GifMsgReq> {
   @Override
   public ProtobufMessage.GifMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Only a partial parse happens here; AbstractParser's parseFrom variants verify required
      // fields once this returns.
      return new ProtobufMessage.GifMsgReq(input, extensionRegistry, null);
   }
}
