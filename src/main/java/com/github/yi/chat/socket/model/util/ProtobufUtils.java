/*
 * Converts between protobuf messages, JSON text and strings. json2pb fills a builder the caller
 * supplies from JSON, or from any object first serialised to JSON with fastjson, and then builds
 * the message. toJson prints a message as JSON, and bytesToString decodes raw bytes with a
 * charset. Parse, print and decode failures are logged and rethrown as unchecked RuntimeException.
 */
package com.github.yi.chat.socket.model.util;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProtobufUtils {
	
	private static final Logger logger = LoggerFactory.getLogger(ProtobufUtils.class);
	
	@SuppressWarnings("unchecked")
	public static <T> T json2pb(String json, Message.Builder builder) {
		if (builder == null)
			return null;
		try {
			// Unknown JSON keys are skipped instead of failing. merge adds to whatever the builder
			// already holds, so a reused builder keeps its earlier fields.
			JsonFormat.parser().ignoringUnknownFields().merge(json, builder);
			// Unchecked cast: if the caller's T does not match the builder's message type, a
			// ClassCastException surfaces where the result is assigned.
			return (T) builder.build();
		} catch (InvalidProtocolBufferException ex) {
			logger.error("ProtobufUtils.json2pb({}) Error：{}", json, ex);
			throw new RuntimeException(ex);
		}
	}

	public static <T> T json2pb(Object entity, Message.Builder builder) {
		if (builder == null || entity == null)
			return null;
		return json2pb(JSON.toJSONString(entity), builder);
	}

	public static String toJson(Object rspObject) {
		if (rspObject == null) {
			return null;
		}

		try {
			String value = null;
			if (rspObject instanceof MessageOrBuilder) {
				// Fields still at their default values are printed too. An object that is not a
				// protobuf message gives null rather than an error.
				value = JsonFormat.printer().includingDefaultValueFields().print((MessageOrBuilder) rspObject);
			}
			return value;
		} catch (Exception ex) {
			logger.error("ProtobufUtils.print({}) Error：{}", rspObject.getClass(), ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * ByteString转换为String
	 */
	public static String bytesToString(ByteString src) {
		// Decodes with the platform default charset, so the result depends on JVM settings.
		return bytesToString(src.toByteArray(), Charset.defaultCharset());
	}

	public static String bytesToString(byte[] input, Charset charset) {
		if(ArrayUtils.isEmpty(input)) {
			return "";
		}
		
		try {
			ByteBuffer buffer = ByteBuffer.allocate(input.length);
			buffer.put(input);
			((Buffer) buffer).flip();
			// A fresh decoder reports malformed or unmappable bytes by throwing, and that
			// exception is rethrown below as RuntimeException.
			CharsetDecoder decoder = charset.newDecoder();
			CharBuffer charBuffer = decoder.decode(buffer.asReadOnlyBuffer());
			return charBuffer.toString();
		} catch (Exception ex) {
			logger.error("ProtobufUtils.bytesToString Error：{}", ex);
			throw new RuntimeException(ex);
		}
	}

}
