/*
 * The three popups a host activity can show; reordering changes the sent ordinals.
 */
package com.weldano.tad.sdk.popup;

/**
 * Which popup a host activity runs; its ordinal travels as the "PopupType" extra.
 */
public enum PopupType {
    FullPageBanner, PrivacyPolicyDialog, HouseBanner
}
