/*
 * Parser for PullOffLineInfoReq that forwards each coded input stream and the extension registry
 * to the message constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$PullOffLineInfoReq$1 extends AbstractParser<ProtobufMessage.PullOffLineInfoReq> {
   @Override
   public ProtobufMessage.PullOffLineInfoReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // No required-field check happens here; AbstractParser's parseFrom methods do it after this
      // returns.
      return new ProtobufMessage.PullOffLineInfoReq(input, extensionRegistry, null);
   }
}
