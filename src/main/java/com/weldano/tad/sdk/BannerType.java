/*
 * Presentation kinds; ResponseXmlHandler picks the banner class from a record's type attribute.
 */
package com.weldano.tad.sdk;

/**
 * How a banner is presented.
 */
public enum BannerType {
    Image, Text, Popup
}
