/*
 * Loads the bitmaps of an image banner after checking that it is a non-null ImageBanner with at
 * least one URL, scaling them to the screen measured in portrait orientation.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.IOException;

public final class ImageBannerLoader extends BannerLoader {
	
	/**
	 * 이미지 배너를 구성하는 리소스 로드
	 */
	@Override
	public final void loadBannerImages(BaseBanner baseBanner, Context context) throws IOException, InterruptedException{
		if(baseBanner == null){
			throw new IOException("E0127:banner is null");
		}
		if(!(baseBanner instanceof ImageBanner)){
			throw new IOException("E0126:banner is not instance of ImageBanner");
		}
		ImageBanner banner = (ImageBanner)baseBanner;
		if(TextUtils.isEmpty(banner.getClickUrl()) && 
			TextUtils.isEmpty(banner.getImageUrl())
			){
			throw new IOException("!E0123: both Image urls are null");
		}
		Bitmap image = null;
		Bitmap thumbnail = null;
		try{
			int width = context.getResources().getDisplayMetrics().widthPixels;
			int height = context.getResources().getDisplayMetrics().heightPixels;
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			// In landscape the sides are swapped, so width is always the shorter side and height
			// the longer: 1920x1080 gives width 1080 and height 1920.
			if(metrics.widthPixels > metrics.heightPixels){
				width = metrics.heightPixels;
				height = metrics.widthPixels;
			}
			// The main image comes from the click URL value; an empty one returns null from the
			// loader.
			image = AdImageLoader.getInstance().loadScaledImage(banner.getClickUrl(), width);
			// 전면형 배너일 경우 미리보기 이미지도 설정
			if(baseBanner.position.equals(ScreenPosition.FULL)){
				thumbnail  = AdImageLoader.getInstance().loadScaledImage(banner.getImageUrl(), height);
			}
		}catch(IOException e){
			// On failure any bitmap already loaded is recycled and the error is rethrown, so the
			// banner is only updated after both loads succeed.
			BitmapUtils.recycleBitmap(image);
			BitmapUtils.recycleBitmap(thumbnail);
			throw e;
		}catch(OutOfMemoryError e) {
			BitmapUtils.recycleBitmap(image);
			BitmapUtils.recycleBitmap(thumbnail);
			throw e;
		}
		banner.setImage(image);
		banner.setThumbnail(thumbnail);
	}
}
