package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 이미지 배너.
 */
public final class ImageBannerInfo extends BannerDetail
{
    /**
     * 이미지 넓이
     */
    private int width;

    /**
     * 이미지 높이
     */
    private int height;

    /**
     * 이미지 URL
     */
    String imageUrl;

    /**
     * 클릭 시 이동할 URL
     */
    String linkUrl;

    /**
     * 인스턴스 생성자
     */
    public ImageBannerInfo()
    {
        // The detail type is always Image.
        super(AdType.Image);
    }

    /**
     * @param theWidth
     *            the width to set
     */
    public final void setWidth(int theWidth)
    {
        // Width and height are stored as given, with no range check.
        this.width = theWidth;
    }

    /**
     * @param theImageUrl
     *            the imageUrl to set
     */
    public final void setImageUrl(String theImageUrl)
    {
        // imageUrl and linkUrl are package-private, so code in this package may read them
        // directly.
        this.imageUrl = theImageUrl;
    }

    /**
     * @param theHeight
     *            the height to set
     */
    public final void setHeight(int theHeight)
    {
        this.height = theHeight;
    }

    /**
     * @param theLinkUrl
     *            the linkUrl to set
     */
    public final void setLinkUrl(String theLinkUrl)
    {
        this.linkUrl = theLinkUrl;
    }
}
