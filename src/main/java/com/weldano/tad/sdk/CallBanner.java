/*
 * Holds the phone number of a call-type ad detail, which the base constructor tags as AdType.Call,
 * and prints both for debug output.
 */
package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 전화 연결 배너
 * 
 */
public final class CallBanner extends BannerDetail
{
    String phoneNumber;

    public CallBanner()
    {
        super(AdType.Call);
    }

    /**
     * @return phoneNumber
     */
    public final String getPhoneNumber()
    {
        return this.phoneNumber;
    }

    /**
     * @param number
     *            the phoneNumber to set
     */
    public final void setPhoneNumber(String number)
    {
        this.phoneNumber = number;
    }

    @Override
    public final String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<CallBanner>\n");
        // Reads the inherited type field directly, which holds the same value getType returns.
        sb.append("getAdType:").append(this.type).append('\n');
        sb.append("phoneNumber:").append(this.phoneNumber).append('\n');
        sb.append("</CallBanner>\n");
        return sb.toString();
    }
}
