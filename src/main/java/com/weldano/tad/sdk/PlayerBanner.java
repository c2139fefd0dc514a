package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 동영상 배너
 */
public final class PlayerBanner extends BannerDetail
{
    /**
     * 플레이어 URL
     */
    private String videoUrl = null;

    /**
     * 플레이어 Title
     */
    private String title = null;

    /**
     * 인스턴스 생성자
     */
    public PlayerBanner()
    {
        super(AdType.Player);
    }

    /**
     * @return 플레이어 URL
     */
    public final String getVideoUrl()
    {
        return this.videoUrl;
    }

    /**
     * 플레이어 URL과 Title 설정
     * 
     * @param theURL
     *            플레이어 URL
     * @param theTitle
     *            플레이어 Title
     */
    public final void setSource(String theURL, String theTitle)
    {
        // The URL and title are always replaced together, and passing null clears either one.
        this.videoUrl = theURL;
        this.title = theTitle;
    }

    /**
     * @return the title
     */
    public final String getTitle()
    {
        return this.title;
    }
}
