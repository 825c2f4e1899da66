/*
 * Unchecked exception that ProtobufCodec throws when reflective encoding or decoding fails,
 * usually carrying the underlying exception as its cause.
 */
package com.renlalix.shequantalk.socket.decoder;

public class CodecException extends RuntimeException {
    private static final long serialVersionUID = 5196421433506179782L;

    public CodecException() {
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
