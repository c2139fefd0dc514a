/*
 * Lists the six landing targets a banner click can open.
 */
package com.weldano.tad.sdk.type;

/**
 * What a click on the banner lands on; its name is sent as LandType.
 */
public enum AdType {
    Web, Call, Media, Player, AppDl, Image
}
