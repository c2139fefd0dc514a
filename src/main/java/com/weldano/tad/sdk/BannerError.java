/*
 * Wraps a failure text for the app; toString returns exactly that text, so it can be shown or
 * logged as given.
 */
package com.weldano.tad.sdk;

/**
 * Why an ad could not be had; travels in Message.obj of SendToDevOnFail.
 */
public final class BannerError {

    private final String message;

    public BannerError(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return message;
    }
}
