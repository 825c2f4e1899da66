/*
 * Parser for LocalMsgReq that passes each coded input stream and the extension registry to the
 * message's constructor.
 */
package com.github.yi.chat.socket.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ProtobufMessage$LocalMsgReq$1 extends AbstractParser<ProtobufMessage.LocalMsgReq> {
   @Override
   public ProtobufMessage.LocalMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // This partial parse skips the required-field check, which AbstractParser's parseFrom
      // methods perform after it returns.
      return new ProtobufMessage.LocalMsgReq(input, extensionRegistry, null);
   }
}
