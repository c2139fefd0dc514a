/*
 * Loads bitmaps through one shared instance whose synchronized methods let only one load run at a
 * time. A URL starting with "assets" is read as a classpath resource and any other non-empty URL
 * is downloaded, both via BitmapUtils. An empty or null URL yields null.
 */
package com.weldano.tad.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;

public final class AdImageLoader {

	private static final AdImageLoader instance  = new AdImageLoader();

	private AdImageLoader(){
	}

	public static final AdImageLoader getInstance(){
		return AdImageLoader.instance;
	}

	public final  synchronized Bitmap loadImage(String url) throws IOException, InterruptedException{
		Bitmap bitmap = null;
		if(!TextUtils.isEmpty(url)){
			try{
				// Only the prefix decides the source, so "assets/x.png" and "assetsfoo" both go to
				// the resource loader.
				if(url.startsWith("assets")) {
					bitmap = BitmapUtils.loadAssetImage(url);
				} else {
					// 네트워크상 이미지
					bitmap = BitmapUtils.loadNetworkImage(url);
				}
			}catch(OutOfMemoryError e){
				BitmapUtils.recycleBitmap(bitmap);
				Logger.error("!E0120: AdUtilities.allocImage", e);
				// The error is logged and rethrown so callers still see the OutOfMemoryError.
				throw e;
			}
		}
		return bitmap;
	}

	// 화면의 가로 픽셀이 파라미터로 사용된다.(포트레이트 기준 전체 길이)
	public final synchronized Bitmap loadScaledImage(String url, int containerW) throws IOException{
		Bitmap bitmap = null;
		if(!TextUtils.isEmpty(url)){
			if(url.startsWith("assets")) {
				bitmap = BitmapUtils.loadAssetImageScaled(url, containerW);
			} else {
				// 네트워크상 이미지
				bitmap = BitmapUtils.loadNetworkImageScaled(url, containerW);
			}
		}
		return bitmap;
	}

	/**
	 * 이미지의 리소스를 반납한다.(범용으로 사용 가능)
	 */
	public final  synchronized boolean releaseImage(Bitmap bmp){
		BitmapUtils.recycleBitmap(bmp);
		return true;
	}

}
