package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 앱다운로드 배너
 */
public final class AppDownloadBanner extends BannerDetail
{
    /**
     * 애플리케이션 URL.
     */
    private String appUrl;

    /**
     * 인스턴스 생성자
     */
    public AppDownloadBanner()
    {
        // The detail type is always AppDl; only the app URL varies per instance.
        super(AdType.AppDl);
    }

    /**
     * 어플리케이션 URL 반환
     * 
     * @return 어플리케이션 URL
     */
    public final String getAppUrl()
    {
        return this.appUrl;
    }

    /**
     * 어플리케이션 URL 설정 함수
     * 
     * @param theAppUrl
     *            String 형식의 어플리케이션 URL
     */
    public final void setAppUrl(String theAppUrl)
    {
        this.appUrl = theAppUrl;
    }
}
