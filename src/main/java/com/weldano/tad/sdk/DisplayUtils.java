/*
 * Constants for the SDK's server addresses and version, plus a banner height helper; the addresses
 * are fixed when the class is first loaded.
 */
package com.weldano.tad.sdk;

/**
 * Server endpoints, SDK version and banner sizing. Every address comes from SERVER, the system
 * property "tad.server" (default: loopback).
 */
public final class DisplayUtils {

    /**
     * Read once when the class is initialized, so setting the property afterwards changes none of
     * these constants.
     */
    public static final String SERVER = System.getProperty("tad.server", "http://127.0.0.1:18080");

    /** the in-app info (authorization) server; INAPP_INFO_URL and PRIVATE_INFO_URL are paths on it */
    public static final String AUTH_SERVER = SERVER;

    public static final String INAPP_INFO_URL = "/inappInfo.do";

    public static final String PRIVATE_INFO_URL = "/privateInfo.do";

    /**
     * Unlike the info paths, this is a full URL already joined to SERVER.
     */
    public static final String AD_URL = SERVER + "/inappAd.do";

    public static final String SDK_VERSION = "1.0";

    /** true only in the library built for content developers: no terms processing */
    public static final boolean IS_CONTENT_DEVELOPER_LIBRARY = false;

    private DisplayUtils() {
    }

    /**
     * Banner height for the shorter screen side: a sixth of it, e.g. 480 gives 80.
     */
    public static int getBannerHeight(int shortSide) {
        // Integer division truncates, e.g. 500 gives 83.
        return shortSide / 6;
    }
}
