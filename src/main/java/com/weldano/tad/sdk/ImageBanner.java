package com.weldano.tad.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 이미지 배너.
 */
public final class ImageBanner extends BaseBanner
{
    /**
     * ImageBanner만 사용하는 ImageBannerLoader의 instance를 생성한다.
     */
    private final static BannerLoader loader = new ImageBannerLoader();

    /**
     * 이미지 배너에 설정되는 비트맵 이미지
     */
    private Bitmap image;

    /**
     * 이미지 배너에 설정되는 썸네일 비트맵 이미지
     */
    private Bitmap thumbnail;

    /**
     * 이미지 배너의 클릭 URL
     */
    private String clickUrl;

    /**
     * 이미지 배너의 이미지 URL
     */
    private String imageUrl;

    /**
     * 인스턴스 생성자
     */
    public ImageBanner()
    {
        // 이미지 배너의 광고 타입은 Image 이다.
        super(BannerType.Image);
    }

    /**
     * 이미지 배너를 로딩한다.
     * 
     * @param context
     *            Context 정보
     */
    @Override
    public final void load(Context context) throws IOException, InterruptedException
    {
        // One static loader serves every ImageBanner, so any state it holds is shared between
        // banners.
        loader.load(this, context);
    }

    /**
     * 이미지 비트맵 지정
     * 
     * @param mImage
     *            비트맵 이미지
     */
    public final void setImage(Bitmap mImage)
    {
        // Replacing the image does not release the previous bitmap; call recycle first if one is
        // held.
        this.image = mImage;
    }

    /**
     * 썸네일 지정
     * 
     * @param mThumbnail
     *            비트맵 썸네일
     */
    public final void setThumbnail(Bitmap mThumbnail)
    {
        this.thumbnail = mThumbnail;
    }

    /**
     * 클릭 URL 지정
     * 
     * @param theUrl
     *            클릭 URL
     */
    public final void setClickUrl(String theUrl)
    {
        this.clickUrl = theUrl;
    }

    /**
     * 이미지 URL 지정
     * 
     * @param theImageUrl
     *            이미지 URL
     */
    public final void setImageUrl(String theImageUrl)
    {
        this.imageUrl = theImageUrl;
    }

    /**
     * 배너에 사용한 비트맵 이미지를 해제한다.
     */
    @Override
    public final void recycle()
    {
        // Both bitmaps are released and the fields cleared, so the getters return null afterwards
        // and not a released bitmap.
        BitmapUtils.recycleBitmap(this.thumbnail);
        this.thumbnail = null;

        BitmapUtils.recycleBitmap(this.image);
        this.image = null;
    }

    /**
     * @return the clickUrl
     */
    public final String getClickUrl()
    {
        return this.clickUrl;
    }

    /**
     * 이미지 반환
     * 
     * @return 이미지 비트맵
     */
    public final Bitmap getImage()
    {
        return this.image;
    }

    /**
     * 이미지 URL 반환
     * 
     * @return 이미지 URL
     */
    public final String getImageUrl()
    {
        return this.imageUrl;
    }

    /**
     * 썸네일 반환
     * 
     * @return 비트맵 썸네일
     */
    public final Bitmap getThumbnail()
    {
        return this.thumbnail;
    }
}
