/*
 * Text banner view made of a rounded thumbnail icon, a title and a scrolling subtitle over a tiled
 * background image. The constructor picks margins, text sizes and icon size from the shorter
 * screen side. It then loads the background from assets, rounds the thumbnail and lays the three
 * views out in a row. Timer, visibility and focus events are forwarded to the ViewClickListener,
 * which is handed this view first, while clicks and being shown are reported to the NetworkAd.
 * Both bitmaps are given back to AdImageLoader on detach.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.landing.NetworkAd;

import java.io.IOException;

/**
 * 텍스트 배너 광고 객체
 * <p>
 * 
 * 텍스트 배너의 전반적인 구성 & 크기 등에 대한 설정 & 이벤트 등록을 담당한다. 본 객체는 {@link RelativeLayout}을
 * 기반으로 한다.
 * 
 * <p>
 * 텍스트 배너는 3개의 View의 구성되며 다음과 같다;
 * <ul>
 * <li>배너의 썸네일</li>
 * <li>광고의 타이틀</li>
 * <li>광고의 내용 설명이 표시되는 Text View</li>
 * </ul>
 */
public final class TextBanner extends RelativeLayout implements View.OnClickListener, ViewEventListener
{
	private final boolean initialized = false;

	private NetworkAd clickCallback;
	private boolean portrait;

	private Bitmap backgroundBitmap;
	private Bitmap iconBitmap;
	ViewClickListener eventHandler;
	private int titleTopMargin;
	private int subtitleTopMargin;
	private int sideMargin;
	private float titleTextSize;
	private float subtitleTextSize;
	private int bannerHeight;
	private int iconSize;
	private int screenSize;
	private ImageView iconView;

	public TextBanner(Context context, com.weldano.tad.sdk.TextBanner adData, NetworkAd callback,
			ViewClickListener eventHandler) throws IOException, InterruptedException
	{
		super(context);
		this.eventHandler = eventHandler;
		// The handler is bound to this view before setAdState below forwards state to it.
		this.eventHandler.setView(this);
		setPadding(0, 0, 0, 0);
		clickCallback = callback;
		this.setOnClickListener(this);
		// Duration is scaled by 1000, e.g. 5 becomes 5000.
		setAdState(adData.getDuration() * 1000);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		if (metrics.widthPixels < metrics.heightPixels)
		{
			screenSize = metrics.widthPixels;
		}
		else
		{
			screenSize = metrics.heightPixels;
		}
		bannerHeight = DisplayUtils.getBannerHeight(screenSize);
		// Size table keyed by the shorter side, e.g. 720x1280 falls in the 768 branch with side
		// margin 10, title 32, subtitle 22 and icon 96; text sizes here are pixels, which toDp
		// turns into sp.
		if (screenSize <= 240)
		{
			sideMargin = 3;
			titleTopMargin = 7;
			titleTextSize = 18;
			subtitleTopMargin = 1;
			subtitleTextSize = 16;
			iconSize = 30;
		}
		else if (screenSize <= 320)
		{
			sideMargin = 5;
			titleTopMargin = 9;
			titleTextSize = 19;
			subtitleTopMargin = 2;
			subtitleTextSize = 17;
			iconSize = 40;
		}
		else if (screenSize <= 480)
		{
			sideMargin = 6;
			titleTopMargin = 10;
			titleTextSize = 20;
			subtitleTopMargin = 2;
			subtitleTextSize = 18;
			iconSize = 60;
		}
		else if (screenSize <= 600)
		{
			sideMargin = 8;
			titleTopMargin = 17;
			titleTextSize = 25;
			subtitleTopMargin = 4;
			subtitleTextSize = 21;
			iconSize = 75;
		}
		else if (screenSize <= 640)
		{
			sideMargin = 8;
			titleTopMargin = 19;
			titleTextSize = 24;
			subtitleTopMargin = 3;
			subtitleTextSize = 22;
			iconSize = 80;
		}
		else if (screenSize <= 768)
		{
			sideMargin = 10;
			titleTopMargin = 24;
			titleTextSize = 32;
			subtitleTopMargin = 6;
			subtitleTextSize = 22;
			iconSize = 96;
		}
		else
		{
			sideMargin = 10;
			titleTopMargin = 10;
			titleTextSize = 36;
			subtitleTopMargin = 6;
			subtitleTextSize = 28;
			iconSize = 100;
		}

		int style = adData.getBackgroundStyle();
		// Style is zero-padded to two digits, e.g. 3 selects assets/ret_ad_textbanner_bg_03.png.
		String backgroundAssetName = String.format("assets/ret_ad_textbanner_bg_%02d.png", style);
		try
		{
			backgroundBitmap = AdImageLoader.getInstance().loadImage(backgroundAssetName);
		}
		catch (IOException ex)
		{
			// Load failures are logged and rethrown, so the constructor fails and no banner is
			// built.
			Logger.error("!E0032: background.bitmap", ex);
			AdImageLoader.getInstance().releaseImage(backgroundBitmap);
			throw ex;
		}
		catch (InterruptedException ex)
		{
			Logger.error("!E0125: background.bitmap.InterruptedException", ex);
			AdImageLoader.getInstance().releaseImage(backgroundBitmap);
			throw ex;
		}

		if (backgroundBitmap != null)
		{
			BitmapDrawable background = new BitmapDrawable(backgroundBitmap);
			// Tiled in both directions, so a small asset fills any banner size.
			background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			setBackgroundDrawable(background);
		}

		Bitmap roundedBitmap = createRoundedBitmap(adData);
		iconBitmap = roundedBitmap;
		// If rounding failed the icon is left out, and the titles' RIGHT_OF rules then name an id
		// that no child here carries.
		if (roundedBitmap != null)
		{
			iconView = new ImageView(getContext());
			iconView.setId(29954);
			iconView.setScaleType(ImageView.ScaleType.FIT_XY);
			iconView.setImageBitmap(roundedBitmap);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
			params.leftMargin = sideMargin;
			params.rightMargin = sideMargin;
			// Equal top and bottom margins center the icon vertically, e.g. a banner height of 110
			// and an icon of 96 give 7 each.
			params.topMargin = (bannerHeight - iconSize) / 2;
			params.bottomMargin = (bannerHeight - iconSize) / 2;
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			addView(iconView, params);
		}

		String title = adData.getTitle();
		int titleColor = adData.getTitleColor();
		TextView titleView = new TextView(getContext());
		titleView.setId(29956);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setSelected(true);
		titleView.setMarqueeRepeatLimit(-1);
		titleView.setText(title);
		titleView.setTextSize(toDp(titleTextSize));
		titleView.setTextColor(titleColor);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = titleTopMargin;
		// A right margin equal to the banner height keeps a square area free at the right end for
		// both text lines.
		layoutParams.rightMargin = bannerHeight;
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.addRule(RelativeLayout.RIGHT_OF, 29954);
		addView(titleView, layoutParams);

		String subTitle = adData.getTitle2();
		int subTextColor = adData.getSubtitleColor();
		ScrollingTextView subTitleView = new ScrollingTextView(getContext());
		subTitleView.setId(29957);
		subTitleView.setSelected(true);
		subTitleView.setText(subTitle);
		subTitleView.setTextSize(toDp(subtitleTextSize));
		subTitleView.setTextColor(subTextColor);
		RelativeLayout.LayoutParams subLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		subLayoutParams.topMargin = subtitleTopMargin;
		subLayoutParams.rightMargin = bannerHeight;
		// Placed under the title and beside the icon.
		subLayoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
		subLayoutParams.addRule(RelativeLayout.RIGHT_OF, 29954);
		addView(subTitleView, subLayoutParams);
	}

	/**
	 * Divides by density because setTextSize takes sp, so at normal font scale the text renders at
	 * the table's pixel size, e.g. 32 at density 2.0 becomes 16 sp, drawn as 32 pixels.
	 */
	private float toDp(float textSize)
	{
		float density = getResources().getDisplayMetrics().density;
		textSize /= density;
		return textSize;
	}

	/**
	 * Copies the ad thumbnail into a new ARGB bitmap with corners rounded by a 10-pixel radius. An
	 * opaque rounded rectangle is drawn first, and SRC_IN then keeps source pixels only where that
	 * rectangle lies. Any Throwable, including a missing thumbnail, is logged and gives null.
	 */
	private static Bitmap createRoundedBitmap(com.weldano.tad.sdk.TextBanner adData)
	{
		try
		{
			Bitmap src = adData.getThumbnail();
			Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final int color = 0xff424242;
			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
			final RectF rectF = new RectF(rect);
			final float roundPx = 10;

			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(color);
			canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(src, 0, 0, paint);

			// The source is released and cleared from the ad data; the finally block then releases
			// whatever the ad data still holds, which is null after success and the source after a
			// failure.
			AdImageLoader.getInstance().releaseImage(src);
			adData.setThumbnail(null);
			return output;
		}
		catch (Throwable ex)
		{
			Logger.error("!E0031: Textbanner.fetching failed", ex);
			return null;
		}
		finally
		{
			AdImageLoader.getInstance().releaseImage(adData.getThumbnail());
		}
	}

	/**
	 * Banner state is kept by the event handler; this view only forwards it.
	 */
	public void setAdState(int initialRemainTime)
	{
		eventHandler.setAdState(initialRemainTime);
	}

	public void setChildVisibility(View view, int childCount)
	{
		eventHandler.setChildVisibility(view, childCount);
		// notifyShown fires only when the shown view is this banner's direct parent, such as a
		// wrapper placed in a flipper, and the flipper holds more than one child.
		if ((clickCallback != null) && (view == this.getParent()) && (childCount > 1))
		{
			clickCallback.notifyShown();
		}
		return;
	}

	public void refreshTimer()
	{
		eventHandler.refreshTimer();
	}

	public void enableViewProperty()
	{
	}

	public void disableViewProperty()
	{
		Logger.debug("disableViewProperty in BannerBarTextView");
		eventHandler.disableViewProperty();
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams()
	{
		// Every read forces the banner height and the shorter screen side as width; the cast
		// requires RelativeLayout.LayoutParams, as a RelativeLayout parent supplies, or null.
		ViewGroup.LayoutParams params = super.getLayoutParams();
		if (params != null)
		{
			params.height = bannerHeight;
			params.width = screenSize;
		}
		return (RelativeLayout.LayoutParams) params;
	}

	public void onClick(View view)
	{
		// A click reaches the NetworkAd as restart and then notifyFallback; with no callback set,
		// a click does nothing.
		if (clickCallback != null)
		{
			clickCallback.restart();
			clickCallback.notifyFallback();
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		// Each bitmap is unhooked from its view or background before it is handed to releaseImage,
		// so nothing here still references it.
		if (iconView != null)
		{
			iconView.setImageDrawable(null);
		}

		AdImageLoader.getInstance().releaseImage(iconBitmap);
		iconBitmap = null;
		setBackgroundDrawable(null);
		AdImageLoader.getInstance().releaseImage(backgroundBitmap);
		backgroundBitmap = null;
		super.onDetachedFromWindow();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Orientation comes from the display size, not from the new w and h.
		switch (metrics.widthPixels < metrics.heightPixels ? 1 : 0)
		{
		case 1:
			portrait = true;
			break;
		default:
			portrait = false;
			break;
		}

		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void onVisibilityChanged(View changedView, int visibility)
	{
		eventHandler.onVisibilityChanged(changedView, visibility);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
		super.onWindowFocusChanged(hasWindowFocus);
		eventHandler.onWindowFocusChanged(hasWindowFocus);
	}

	@Override
	public void onWindowVisibilityChanged(int visibility)
	{
		super.onWindowVisibilityChanged(visibility);
		eventHandler.onWindowVisibilityChanged(visibility);
	}

	@Override
	public void setVisibility(int visibility)
	{
		// Visibility set on this view is reported to the handler with this view as the changed
		// view.
		super.setVisibility(visibility);
		eventHandler.onVisibilityChanged(this, visibility);
	}
}
