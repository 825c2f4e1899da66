/*
 * Unchecked exception wrapping encode or decode failures; its four constructors mirror
 * RuntimeException's, so callers need not declare it.
 */
package com.github.yi.chat.socket.model.decoder;

public class CodecException extends RuntimeException {

	private static final long serialVersionUID = 5196421433506179782L;

	public CodecException() {
		super();
	}

	public CodecException(String message, Throwable cause) {
		super(message, cause);
	}

	public CodecException(String message) {
		super(message);
	}

	public CodecException(Throwable cause) {
		super(cause);
	}

}
