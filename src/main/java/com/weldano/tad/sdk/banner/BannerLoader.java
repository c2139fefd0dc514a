package com.weldano.tad.sdk.banner;

import android.content.Context;

import com.weldano.tad.sdk.BannerAd;

/**
 * 기본 배너 데이터 loading객체
 * 
 */
public abstract class BannerLoader
{
	/** 기본 배너 데이터 loading 초기화 */
	protected void initialize(Context context)
	{
	}

	/** 기본 배너 loading을 위한 준비수행 */
	abstract protected void prepare();

	protected abstract boolean loadBanner(Context context, BannerAd bannerAd);

	/** 기본 배너를 load 한다. */
	public final boolean load(Context context, BannerAd bannerAd)
	{
		prepare();
		return loadBanner(context, bannerAd);
	}
}
