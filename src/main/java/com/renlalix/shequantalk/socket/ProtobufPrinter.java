/*
 * Produces log text for a decoded response: null for null input or non-protobuf objects, a fixed
 * label for protobuf messages, or the exception message if that fails.
 */
package com.renlalix.shequantalk.socket;

import com.google.protobuf.MessageLiteOrBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ProtobufPrinter {
	private final static Logger logger = LoggerFactory.getLogger(ProtobufPrinter.class);

	public static String print(Object rspObject) {
		if (rspObject == null)
			return null;
		try {
			Object res = null;
			if (rspObject instanceof MessageLiteOrBuilder) {
                res = "pint 方法" ;
			}

			return res == null ? null : res.toString();
		} catch (Exception e) {
			logger.error("ProtobufPrinter.print({}) Error：{}", rspObject.getClass(), e);
			return e.getMessage();
		}
	}
}
