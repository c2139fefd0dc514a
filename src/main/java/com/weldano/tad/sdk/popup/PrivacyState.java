/*
 * The two outcomes of the privacy dialog, reported by enum name.
 */
package com.weldano.tad.sdk.popup;

/**
 * Privacy dialog result; its name is the action of the result Intent.
 */
public enum PrivacyState {
    DialogNotShowed, DialogShowed
}
