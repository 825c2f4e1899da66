/*
 * Builds response PacketInfo protobuf messages. onFail and onSuccess delegate to newInstance with
 * a fixed status and no error text. newInstance copies the event type, the status code, an
 * optional serialized payload and an optional message into a fresh builder.
 */
package com.github.yi.chat.socket.model.core;

import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.google.protobuf.MessageLite;

import org.apache.commons.lang3.StringUtils;

public abstract class PacketUtils {

	/**
	 * The failure status is ResponseStatus.Unknown, and no error message is attached.
	 */
	public static ProtobufPacket.PacketInfo onFail(EventType eventType, MessageLite reqObject) {
		return newInstance(eventType, ResponseStatus.Unknown, reqObject, null);
	}

	public static ProtobufPacket.PacketInfo onSuccess(EventType eventType, MessageLite reqObject) {
		return newInstance(eventType, ResponseStatus.Success, reqObject, null);
	}

	public static ProtobufPacket.PacketInfo newInstance(EventType eventType, ResponseStatus responseStatus,
			MessageLite reqObject, String errorMsg) {
		ProtobufPacket.PacketInfo.Builder packet = ProtobufPacket.PacketInfo.newBuilder();
		packet.setEventType(eventType.getType());
		packet.setStatus(responseStatus.getStatus());
		packet.setNsp("");
		// A null payload leaves the data field unset instead of failing.
		if (reqObject != null) {
			packet.setData(reqObject.toByteString());
		}
		// Blank or null messages are skipped, so the msg field is only set when it carries text.
		if (StringUtils.isNotBlank(errorMsg)) {
			packet.setMsg(errorMsg);
		}

		return packet.build();
	}
}
