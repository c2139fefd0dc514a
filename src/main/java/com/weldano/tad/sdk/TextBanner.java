package com.weldano.tad.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 텍스트 형식의 배너
 */
public final class TextBanner extends BaseBanner
{
    /**
     * TextBanner만 사용하는 TextBannerThumbnailLoader의 instance를 생성한다.
     */
    private static final BannerLoader loader = new TextBannerThumbnailLoader();

    /**
     * 썸네일 비트맵
     */
    private Bitmap thumbnail;

    /**
     * 썸네일 URL
     */
    private String thumbnailUrl;

    /**
     * 배너 넓이
     */
    private int width;

    /**
     * 배너 높이
     */
    private int height;

    /**
     * 두번째 제목
     */
    private String title2;

    /**
     * 배너 설명
     */
    private String description;

    /**
     * 텍스트 크기
     */
    private int textSize;

    /**
     * 배경 스타일 (assets/ret_ad_textbanner_bg_NN.png의 NN), 제목 색, 두번째 제목 색 (ARGB)
     */
    private int backgroundStyle, titleColor, subtitleColor;

    /**
     * 인스턴스 생성자
     */
    public TextBanner()
    {
        super(BannerType.Text);
    }

    /**
     * 광고 상세 내용을 로딩한다.
     * 
     * @param context
     *            Context 정보
     * @throws IOException
     *             I/O 예외
     * @throws InterruptedException
     *             InterruptedException 예외
     */
    @Override
    public final void load(final Context context) throws IOException, InterruptedException
    {
        // The shared static loader throws IOException when thumbnailUrl is null or empty, so set
        // it before loading. A successful load stores the bitmap through setThumbnail.
        loader.load(this, context);
    }

    /**
     * 썸네일 설정
     * 
     * @param mThumbnail
     *            썸네일
     */
    public final void setThumbnail(Bitmap mThumbnail)
    {
        // Replacing the thumbnail does not release the previous bitmap; call recycle first if one
        // is held.
        this.thumbnail = mThumbnail;
    }

    /**
     * 텍스트 크기 지정
     * 
     * @param theTextSize
     *            텍스트 크기
     */
    public final void setTextSize(int theTextSize)
    {
        this.textSize = theTextSize;
    }

    /**
     * 넓이 지정
     * 
     * @param theWidth
     *            배너 넓이
     */
    public final void setWidth(int theWidth)
    {
        this.width = theWidth;
    }

    /**
     * 높이 지정
     * 
     * @param theHeight
     *            배너 높이
     */
    public final void setHeight(int theHeight)
    {
        this.height = theHeight;
    }

    /**
     * 두번째 제목 지정
     * 
     * @param theTitle2
     *            두번째 제목
     */
    public final void setTitle2(String theTitle2)
    {
        this.title2 = theTitle2;
    }

    /**
     * 배너 설명 지정
     * 
     * @param theDescription
     *            배너 설명
     */
    public final void setDescription(String theDescription)
    {
        this.description = theDescription;
    }

    /**
     * 썸네일 비트맵을 해제한다.
     */
    @Override
    public final void recycle()
    {
        // The field is cleared after release, so getThumbnail returns null and not a released
        // bitmap until a later load sets a new one.
        BitmapUtils.recycleBitmap(this.thumbnail);
        this.thumbnail = null;
    }

    /**
     * 썸네일 URL 지정
     * 
     * @param theImageUrl
     *            썸네일 URL
     */
    public final void setThumbnailUrl(String theImageUrl)
    {
        // Changing the URL does not touch a thumbnail that is already loaded.
        this.thumbnailUrl = theImageUrl;
    }

    /**
     * 두번째 제목 반환
     * 
     * @return 두번째 제목
     */
    public final String getTitle2()
    {
        return this.title2;
    }

    /**
     * 배너 설명 반환
     * 
     * @return 배너 설명
     */
    public final String getDescription()
    {
        return this.description;
    }

    /**
     * 텍스트 크기 반환
     * 
     * @return 텍스트 크기
     */
    public final int getTextSize()
    {
        return this.textSize;
    }

    /**
     * 넓이 반환
     * 
     * @return 배너 넓이
     */
    public final int getWidth()
    {
        return this.width;
    }

    /**
     * 높이 반환
     * 
     * @return 배너 높이
     */
    public final int getHeight()
    {
        return this.height;
    }

    /**
     * 썸네일 URL 반환
     * 
     * @return 썸네일 URL
     */
    public final String getThumbnailUrl()
    {
        return this.thumbnailUrl;
    }

    /**
     * 썸네일 비트맵 반환
     * 
     * @return 썸네일 비트맵
     */
    public final Bitmap getThumbnail()
    {
        return this.thumbnail;
    }

    public final void setBackgroundStyle(int style)
    {
        this.backgroundStyle = style;
    }

    public final int getBackgroundStyle()
    {
        return this.backgroundStyle;
    }

    public final void setTitleColor(int color)
    {
        this.titleColor = color;
    }

    public final int getTitleColor()
    {
        return this.titleColor;
    }

    public final void setSubtitleColor(int color)
    {
        this.subtitleColor = color;
    }

    public final int getSubtitleColor()
    {
        return this.subtitleColor;
    }
}
