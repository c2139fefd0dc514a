/*
 * Event kinds reported for an ad, each named by one letter.
 */
package com.weldano.tad.sdk.event;

/**
 * Reported event: I = shown (impression), C = clicked, X = other action.
 */
public enum EventType {
    I, C, X
}
