/*
 * Jobs for AsyncThread's queue: Exit ends its loop, and InitializeSdkContextProperties has no case
 * there, so it is skipped.
 */
package com.weldano.tad.sdk;

/**
 * Commands put on the one-slot queue of the worker thread.
 */
public enum AdAction {
    Exit, InitializeSdkContextProperties, InitializeBannerContextProperties, DownloadInfo, DownloadAd,
    FetchBanner, CheckLiveUpdate, EventNotice, CloseAdView
}
