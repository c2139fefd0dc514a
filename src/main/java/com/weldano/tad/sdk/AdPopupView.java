package com.weldano.tad.sdk;

/**
 * The full-page banner's host: the same popup host under its own manifest entry (its own theme).
 */
public final class AdPopupView extends AdPopupActivity {
}
