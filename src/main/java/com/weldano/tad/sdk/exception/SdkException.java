/*
 * Subclass of TadException, so catching TadException also handles parse failures of server
 * messages.
 */
package com.weldano.tad.sdk.exception;

/**
 * A server message that could not be parsed.
 */
public class SdkException extends TadException {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
