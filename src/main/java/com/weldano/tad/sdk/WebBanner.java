package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 웹 배너
 */
public final class WebBanner extends BannerDetail
{
    /**
     * 팝업 여부
     */
    boolean popup;

    /**
     * URL
     */
    String url;

    /**
     * 가로 모드 높이
     */
    int landscapeHeight;

    /**
     * 세로 모드 높이
     */
    int portraitHeight;

    /**
     * 인스턴스 생성자
     */
    public WebBanner()
    {
        // The detail type is always Web.
        super(AdType.Web);
    }

    /**
     * @return the url
     */
    public final String getUrl()
    {
        return this.url;
    }

    /**
     * @param height
     *            the landscapeHeight to set
     */
    public final void setHeightOfLandscape(int height)
    {
        // Height for landscape orientation, stored as given with no range check.
        this.landscapeHeight = height;
    }

    /**
     * @param theUrl
     *            the url to set
     */
    public final void setUrl(String theUrl)
    {
        this.url = theUrl;
    }

    /**
     * @param theIsPopup
     *            the isPopup to set
     */
    public final void setPopup(boolean theIsPopup)
    {
        // Popup stays false until this is called.
        this.popup = theIsPopup;
    }

    /**
     * @param height
     *            the portraitHeight to set
     */
    public final void setHeightOfPortait(int height)
    {
        // The accessor names keep the "Portait" spelling, and callers must use it as written.
        this.portraitHeight = height;
    }

    /**
     * @return the isPopup
     */
    public final boolean isPopup()
    {
        return this.popup;
    }

    /**
     * @return the landscapeHeight
     */
    public final int getHeightOfLandscape()
    {
        return this.landscapeHeight;
    }

    /**
     * @return the portraitHeight
     */
    public final int getHeightOfPortait()
    {
        return this.portraitHeight;
    }

    @Override
    public final String toString()
    {
        // Reads the fields directly. A null url prints as "null".
        StringBuffer sb = new StringBuffer();
        sb.append("<WebBanner>\n");
        sb.append("getAdType:").append(this.type).append('\n');
        sb.append("url:").append(this.url).append('\n');
        sb.append("isPopup:").append(this.popup).append('\n');
        sb.append("heighOfLandscape:").append(this.landscapeHeight).append('\n');
        sb.append("heighOfPortait:").append(this.portraitHeight).append('\n');
        sb.append("</WebBanner>\n");
        return sb.toString();
    }
}
