package com.github.yi.chat.socket.model.protobuf;

/**
 * Only parsePartialFrom is supplied; AbstractParser's parseFrom calls it and then checks required
 * fields.
 */
final class UserSoundReqParser
      extends com.google.protobuf.AbstractParser<ProtobufUser.UserSoundReq> {
    @Override
    public ProtobufUser.UserSoundReq parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The message constructor reads all fields from the coded stream.
      return new ProtobufUser.UserSoundReq(input, extensionRegistry, null);
    }
  }
