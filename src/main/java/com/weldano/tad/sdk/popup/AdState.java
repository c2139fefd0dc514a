/*
 * The two outcomes of the full-page banner, reported by enum name.
 */
package com.weldano.tad.sdk.popup;

/**
 * Full-page banner result; its name is the action of the result Intent.
 */
public enum AdState {
    BannerNotShowed, BannerShowed
}
