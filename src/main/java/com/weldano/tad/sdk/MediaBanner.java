package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 미디어 재생 배너
 */
public final class MediaBanner extends BannerDetail
{
    /**
     * 미디어 URL
     */
    String mediaUrl;

    /**
     * 인스턴스 생성자
     */
    public MediaBanner()
    {
        // The detail type is always Media.
        super(AdType.Media);
    }

    /**
     * @return 미디어 URL
     */
    public final String getMediaUrl()
    {
        return this.mediaUrl;
    }

    /**
     * 미디어 URL을 설정한다.
     * 
     * @param url
     *            String 형식의 미디어 URL
     */
    public final void setMediaUrl(String url)
    {
        // Stored as given; null is accepted.
        this.mediaUrl = url;
    }

}
