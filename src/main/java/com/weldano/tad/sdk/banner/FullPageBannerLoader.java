/*
 * Builds a full-screen image banner inside a FullPageLayout. Callers set the ad data, the
 * container and the click listener on the shared instance, then call load. load runs prepare,
 * which flags missing data or a missing container, before loadBanner. For an Image ad, loadBanner
 * creates an AdImageView and hands it the ad's bitmaps. It adds the view to the container, pins a
 * close button to the view's top-right corner and has InterstitialAdManager load into the
 * bottom-left of the same container. Only that path returns true.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.BaseBanner;
import com.weldano.tad.sdk.BannerAd;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.landing.AdFactory;
import com.weldano.tad.sdk.landing.NetworkAd;

import java.io.IOException;

/**
 * 풀화면 배너 Loading을 담당
 * 
 */
public final class FullPageBannerLoader extends BannerLoader
{
	/**
	 * Single shared instance; its fields persist between loads, so data and container set for one
	 * load stay until they are replaced.
	 */
	private static final FullPageBannerLoader instance = new FullPageBannerLoader();
	private View.OnClickListener clickListener;
	private BaseBanner adData;
	FullPageLayout container;
	boolean notReady;
	int displayLimit = 2;

	public static FullPageBannerLoader getInstance()
	{
		return instance;
	}

	FullPageBannerLoader()
	{
	}

	protected void prepare()
	{
		// Recomputed on every load; either missing piece makes loadBanner stop with a warning and
		// return false.
		notReady = false;
		if (adData == null)
		{
			notReady = true;
		}
		if (container == null)
		{
			notReady = true;
		}
		return;
	}

	/**
	 * 배너 및 close button 의 click listener 설정
	 * 
	 * @param listener 클릭 리스너
	 */
	public void setClickListener(View.OnClickListener listener)
	{
		clickListener = listener;
	}

	/** 사용할 광고 데이터 설정 */
	public void setAdData(BaseBanner adData)
	{
		this.adData = adData;
	}

	/**
	 * 풀화면 배너 container 설정
	 * 
	 */
	public void setContainer(FullPageLayout layout)
	{
		container = layout;
	}

	/** 광고 데이터에 따른 광고 view 설정 */
	@Override
	protected boolean loadBanner(Context context, BannerAd bannerAd)
	{
		if (notReady)
		{
			{
				Logger.warn("!E0059: not arrivate any full page banner from server");
				return false;
			}
		}
		AdImageView view = null;
		try
		{
			BaseBanner entry = adData;
			View.OnClickListener listener = clickListener;
			NetworkAd backupAd = null;

			switch (entry.getType())
			{
			case Image:
				final ImageBanner banner = (ImageBanner) entry;
				// A backup ad is built only when the image banner has detail entries; otherwise
				// null is passed to the view.
				if (banner.getDetailCount() > 0)
				{
					AdFactory factory = AdFactory.getInstance();
					backupAd = factory.createAdFromConfig(context, bannerAd, banner);
				}

				AdImageView adImage = new AdImageView(context, banner, listener, backupAd);
				final Bitmap image = banner.getImage();
				final Bitmap thumbnail = banner.getThumbnail();
				adImage.setBitmaps(image, thumbnail);
				// The bitmaps now belong to the view, so the ad data drops its references to them.
				banner.setImage(null);
				banner.setThumbnail(null);
				adImage.scheduleClick();
				view = adImage;
				break;
			// Types other than Image leave view null, so the method falls through and returns
			// false.
			default:
				break;
			}

			if (view != null)
			{
				final RelativeLayout.LayoutParams viewLayout = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				viewLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
				container.addView(view, viewLayout);
				// The fixed id lets the close-button frame's ALIGN_RIGHT and ALIGN_TOP rules
				// anchor to the banner view.
				view.setId(792623);
				final int viewId = view.getId();
				CloseButton closeButton = new CloseButton(context);
				closeButton.setOnClickListener(clickListener);
				// The cast requires CloseButton to carry RelativeLayout.LayoutParams already;
				// those params are then reused for its place inside the forwarding frame.
				RelativeLayout.LayoutParams closeButtonLayout = (RelativeLayout.LayoutParams) closeButton
						.getLayoutParams();
				closeButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				closeButtonLayout.addRule(RelativeLayout.ALIGN_TOP);
				closeButton.loadImages();
				AdClickForwardLayout closeButtonFrame = new AdClickForwardLayout(context);
				closeButtonFrame.addView(closeButton, closeButtonLayout);
				RelativeLayout.LayoutParams params = closeButtonFrame
						.getRelativeLayoutParams();
				params.addRule(RelativeLayout.ALIGN_RIGHT, viewId);
				params.addRule(RelativeLayout.ALIGN_TOP, viewId);
				container.addView(closeButtonFrame, params);

				// Placed at the bottom-left of the same container; its layout rules are set before
				// setContainer and load are called.
				InterstitialAdManager logoLoader = InterstitialAdManager.getInstance();
				logoLoader.initialize(context);
				RelativeLayout.LayoutParams logoLayout = logoLoader.getAdLayoutParams();
				logoLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				logoLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				logoLoader.setContainer(container);
				logoLoader.load(context, bannerAd);
				return true;
			}
		}
		catch (OutOfMemoryError ex)
		{
			// Out-of-memory removes the banner view and is rethrown to the caller; the two checked
			// exceptions below remove it, log and end with false.
			if (view != null)
			{
				container.removeView(view);
			}
			throw ex;
		}
		catch (IOException ex)
		{
			if (view != null)
			{
				container.removeView(view);
			}
			Logger.error("!E0060: full page banner:", ex);
		}
		catch (InterruptedException ex)
		{
			if (view != null)
			{
				container.removeView(view);
			}
			Logger.error("!E0125: full page banner. InterruptedException:", ex);
		}
		return false;
	}
}
