/*
 * Banner slot placement, returned by AdRequestInfo.getDisplayMode for an ad request.
 */
package com.weldano.tad.sdk;

/**
 * Where the banner slot is: the upper or lower half of the screen, or the full screen.
 */
public enum ScreenPosition {
    UP, DOWN, FULL
}
