/*
 * Wraps LiveUpdateChecker's comparison against the built-in SDK_VERSION.
 */
package com.weldano.tad.sdk.config;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.LiveUpdateChecker;

/**
 * Tells whether the running SDK is current, compared with a downloaded (live-update) version.
 */
public final class VersionChecker {

    private static final VersionChecker instance = new VersionChecker();

    public static VersionChecker getInstance() {
        return instance;
    }

    /**
     * True when the given version is no newer than the running one (or there is none).
     */
    public static boolean isSdkUpToDate(String version) {
        // With SDK_VERSION "1.0", "1.2" gives false, while "1.0", "0.9", an empty, a null or a
        // malformed version give true.
        return !LiveUpdateChecker.isUpdateRequired(DisplayUtils.SDK_VERSION, version);
    }
}
