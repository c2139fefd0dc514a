package com.weldano.tad.sdk;

import android.content.Context;

/**
 * 팝업형 배너
 */
public final class PopupBanner extends BaseBanner
{
    /**
     * 컨텐츠
     */
    private String content;

    /**
     * 팝업 URL
     */
    private String popupUrl;

    /**
     * 인스턴스 생성자
     */
    public PopupBanner()
    {
        super(BannerType.Popup);
    }

    /**
     * 광고 상세 내용 로딩
     * 
     * @param context
     *            Context 정보
     */
    @Override
    public final void load(Context context)
    {
        // Nothing is fetched here, so this override never throws despite the base signature.
        Logger.debug("fetch from popup");
    }

    /**
     * 팝업 URL 지정
     * 
     * @param theUrl
     *            팝업 URL
     */
    public final void setPopupUrl(String theUrl)
    {
        this.popupUrl = theUrl;
    }

    /**
     * 컨텐츠 지정
     * 
     * @param theContent
     *            컨텐츠
     */
    public final void setContent(String theContent)
    {
        this.content = theContent;
    }

    /**
     * 배너 닫기
     */
    @Override
    public final void recycle()
    {
        Logger.debug("close() from popup");

        // Only the popup URL is cleared; the content stays readable after recycle.
        this.popupUrl = null;

    }

    /**
     * 팝업 URL 반환
     * 
     * @return 팝업 URL
     */
    public final String getPopupUrl()
    {
        return this.popupUrl;
    }

    /**
     * 컨텐츠 반환
     * 
     * @return 컨텐츠
     */
    public final String getContent()
    {
        return this.content;
    }
}
