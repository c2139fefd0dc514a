/*
 * Loads the thumbnail bitmap for a TextBanner through the shared AdImageLoader and stores it on
 * that banner. Null input, a banner of another type, or an empty thumbnail URL are rejected with
 * IOException before any loading starts. A load failure is rethrown unchanged, and in that case
 * setThumbnail is not called, so the banner keeps its previous thumbnail.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Text 배너의 섬네일을 로딩
 */
public final class TextBannerThumbnailLoader extends BannerLoader
{
    /**
     * 배너를 로딩한다.
     * 
     * @param baseBanner
     *            광고 정보
     * @see BannerLoader#load(BaseBanner, Context)
     */
    @Override
    public final void load(final BaseBanner baseBanner, final Context context)
        throws IOException, InterruptedException
    {

        // Declared outside the try so that the catch blocks can pass it to recycleBitmap.
        Bitmap thumbnail = null;
        if (baseBanner == null)
        {
            throw new IOException("E0205:banner is null");
        }
        else if (!(baseBanner instanceof TextBanner))
        {
            throw new IOException("!E0129: banner is not instance of TextBanner");
        }

        final TextBanner banner = (TextBanner) baseBanner;

        // thumbnil url이 null이면 텍스트 배너는 무의미
        if (TextUtils.isEmpty(banner.getThumbnailUrl()))
        {
            // TextUtils.isEmpty treats both null and "" as empty, so either one ends the load
            // here.
            throw new IOException("!E0128: Thumbnail image urls are null");
        }

        // All three catch blocks handle errors the same way and rethrow the original exception, so
        // the caller sees its exact type.
        try
        {
            // 썸네일 이미지를 로딩한다.
            thumbnail = AdImageLoader.getInstance().loadImage(banner.getThumbnailUrl());
        }
        catch (final IOException e)
        {
            BitmapUtils.recycleBitmap(thumbnail);

            throw e;
        }
        catch (final OutOfMemoryError e)
        {
            BitmapUtils.recycleBitmap(thumbnail);

            throw e;
        }
        catch (final InterruptedException e)
        {
            BitmapUtils.recycleBitmap(thumbnail);

            throw e;
        }

        // 배너에 비트맵 이미지 저장하여 재활용할 수 있게 한다.
        banner.setThumbnail(thumbnail);
    }
}
