/*
 * Parser for ImgMsgReq that hands each coded input stream and the extension registry to the
 * message constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$ImgMsgReq$1 extends AbstractParser<ProtobufMessage.ImgMsgReq> {
   @Override
   public ProtobufMessage.ImgMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Partial result: the required-field check is left to AbstractParser's parseFrom methods
      // that call this.
      return new ProtobufMessage.ImgMsgReq(input, extensionRegistry, null);
   }
}
