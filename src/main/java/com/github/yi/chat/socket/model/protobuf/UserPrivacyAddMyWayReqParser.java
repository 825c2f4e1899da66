package com.github.yi.chat.socket.model.protobuf;

/**
 * Only parsePartialFrom is supplied; AbstractParser's parseFrom calls it and then rejects messages
 * whose required fields are unset.
 */
final class UserPrivacyAddMyWayReqParser
      extends com.google.protobuf.AbstractParser<ProtobufUser.UserPrivacyAddMyWayReq> {
    @Override
    public ProtobufUser.UserPrivacyAddMyWayReq parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The message constructor reads all fields straight from the coded stream.
      return new ProtobufUser.UserPrivacyAddMyWayReq(input, extensionRegistry, null);
    }
  }
