/*
 * Codes posted to the banner handler as ordinals, so the order of the constants is the code table,
 * and reordering them changes every code.
 */
package com.weldano.tad.sdk;

/**
 * Handler message codes; Message.what is the ordinal. NULL stays first: what 0 means "nothing".
 */
public enum AdMessage {
    NULL, BandBanner, BannerShow, BannerNotShow, Draw, HouaseBannerInit, HouseBanner, BannerDownloadCompleted,
    BandBannerInit, FullBanner, InitializePropertiesRequest, RefreshTimerOnView, ShowPrivacyDialog, Close,
    HideBannerToCloseBanner, DownloadInfoRequest, FullPageInit, SendToDevOnReceive, SendToDevOnFail, PopupPlaer,
    FetchBannerRequest;

    /**
     * An unknown code gives NULL, so a switch on the result never sees null.
     */
    public static AdMessage fromCode(int code) {
        AdMessage[] all = values();
        // With 21 constants the valid codes are 0 to 20; -1 or 21 gives NULL.
        return (code < 0 || code >= all.length) ? NULL : all[code];
    }

    /**
     * Same lookup as fromCode under another name.
     */
    public static AdMessage fromOrdinal(int ordinal) {
        return fromCode(ordinal);
    }
}
