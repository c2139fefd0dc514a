/*
 * Unchecked, so SDK methods may throw it without declaring it; it carries a message and an
 * optional cause.
 */
package com.weldano.tad.sdk.exception;

/**
 * Failure inside the SDK.
 */
public class TadException extends RuntimeException {

    public TadException(String message) {
        super(message);
    }

    public TadException(String message, Throwable cause) {
        super(message, cause);
    }
}
