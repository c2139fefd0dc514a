/*
 * Their toString names serve as the PolicyStorage keys written by LiveUpdateChecker.update.
 */
package com.weldano.tad.sdk.config;

/**
 * Keys of the live-update information: the downloaded SDK's version and the path of its apk.
 */
public enum SdkProperty {
    SdkVersion, SdkApkPath
}
