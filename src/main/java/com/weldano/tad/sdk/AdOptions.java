/*
 * Start-up flags that only ever go from false to true; package code such as SdkContext sets them,
 * and they are read through the public getters. The three checks at the end read the SdkContext
 * singleton each time instead of keeping a copy.
 */
package com.weldano.tad.sdk;

/**
 * Progress of the SDK start-up (SdkContext.initialize): prerequisites, properties, offer.
 */
public final class AdOptions {

    private boolean prerequisiteChecked = false;

    /** the app id and device properties have been read */
    boolean propertiesInitialized = false;

    /** whether the terms offer is made (set at the end of initialize) */
    boolean shouldOffer = false;

    public final boolean isPrerequisiteChecked() {
        return prerequisiteChecked;
    }

    final void markPrerequisiteChecked() {
        prerequisiteChecked = true;
    }

    final void markPropertiesInitialized() {
        propertiesInitialized = true;
    }

    /** the permissions were granted */
    public final boolean isValid() {
        // Returns the same flag as isPrerequisiteChecked.
        return prerequisiteChecked;
    }

    public final boolean isInitialized() {
        return propertiesInitialized;
    }

    /**
     * True only once shouldOffer is set; package code writes that field directly, not through a
     * marker method.
     */
    public final boolean isAdAllowed() {
        return shouldOffer;
    }

    /** the carrier is known */
    public final boolean hasDeviceInfo() {
        // Both null and an empty value count as missing.
        return !android.text.TextUtils.isEmpty(SdkContext.getInstance().getCarrier());
    }

    /** the user id is known */
    public final boolean hasDeviceId() {
        return !android.text.TextUtils.isEmpty(SdkContext.getInstance().getUserId());
    }

    /** SdkContext has set up the terms state */
    public final boolean isTermsInitialized() {
        return SdkContext.getInstance().isInitialized();
    }
}
