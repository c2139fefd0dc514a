/*
 * Singleton that draws ads into a caller-supplied ViewGroup: it builds image or text banner views
 * from an AdContainer, rotating several through a BannerFlipper, or draws a house banner, then
 * animates the ad's previous view out. Callers get the instance, which clears its state, then set
 * container, banner and message; prepare flags missing pieces and loadBanner refuses to draw while
 * any is missing. The old view goes to BannerPainterHandler to be disabled and removed, either
 * when the enter animation ends or at once if the container is not shown.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.os.Handler;
import android.graphics.Typeface;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tad.sdk.AdContainer;
import com.weldano.tad.sdk.BannerAd;
import com.weldano.tad.sdk.BaseBanner;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.TextBanner;
import com.weldano.tad.sdk.landing.AdFactory;
import com.weldano.tad.sdk.landing.NetworkAd;

import java.io.IOException;
import java.util.Iterator;

public final class BannerPainter extends BannerLoader {

	/**
	 * AnimationEndListener also posts to this queue; its handleMessage reads container when each
	 * message is delivered, so container must still be set then.
	 */
	final Handler handler = new BannerPainterHandler(this);
	/**
	 * Created eagerly; every caller shares the fields below.
	 */
	private static final BannerPainter instance = new BannerPainter();
	AdContainer banner;
	ViewGroup container;
	/**
	 * Private copy made by setMessage, passed to each BannerScheduler or to the BannerFlipper.
	 */
	Message message;
	/**
	 * Set by prepare when banner or container is missing; getInstance leaves it unchanged.
	 */
	boolean notReady;

	/**
	 * Returns null when banner is null or its type is neither Image nor Text; otherwise pairs an
	 * AdFactory ad with a BannerScheduler armed with the banner duration and wraps the view in a
	 * CenteredBannerWrapper. Checked exceptions reach loadBanner.
	 */
	private static View createBannerView(Context context, BannerAd bannerAd, Message msg, BaseBanner banner, boolean isFlipped) throws IOException, InterruptedException {
		if (banner == null) {
			Logger.warn("!E0058: there is no banner being showed. banner is null");
			return null;
		}

		ViewClickListener onClick;
		NetworkAd ad;
		View bannerView = null;

		switch (banner.getType()) {
		case Image:
			ImageBanner imageBanner	= (ImageBanner)	banner;
			ad			= AdFactory.getInstance().createAdFromConfig(context, bannerAd, imageBanner);
			// isFlipped is false for a lone banner and true for flipper children.
			onClick		= new BannerScheduler(msg, isFlipped);
			// The duration is multiplied by 1000 first, so 5 becomes 5000.
			onClick.setAdState(imageBanner.getDuration() * 1000);
			bannerView	= new BannerImageView(context, ad, imageBanner, onClick);
			break;

		case Text:
			TextBanner textBanner	= (TextBanner)	banner;
			ad			= AdFactory.getInstance().createAdFromConfig(context, bannerAd, textBanner);
			onClick		= new BannerScheduler(msg, isFlipped);
			onClick.setAdState(textBanner.getDuration() * 1000);
			bannerView	= new com.weldano.tad.sdk.banner.TextBanner(context, textBanner, ad, onClick);
			break;

		default:
			break;
		}

		return (bannerView != null) ? new CenteredBannerWrapper(context, bannerView) : bannerView;
	}

	private BannerPainter() {
	}

	/**
	 * Each call clears message, container and banner, so every draw must set them again after
	 * getInstance.
	 */
	public final static BannerPainter getInstance() {
		instance.message = null;
		instance.container = null;
		instance.banner = null;
		return instance;
	}

	@Override
	protected final void prepare() {
		// Cleared first so an earlier miss does not stick once both pieces are present.
		this.notReady = false;

		if (banner == null) this.notReady = true;
		if (container == null) this.notReady = true;
	}

	public final void setMessage(Message msg) {
		// Message.obtain copies the caller's message; a null argument keeps whatever message is
		// already held.
		if (msg != null) this.message = Message.obtain(msg);
	}

	public final void setContainer(ViewGroup container) {
		this.container		= container;
	}

	public final void setBanner(AdContainer banner) {
		this.banner		= banner;
	}

	/**
	 * Returns false without drawing when ctx or container is null; otherwise adds a bold, centred
	 * line of text sized to the banner slot.
	 */
	public final boolean addCopyrightText(Context ctx) {
		if (ctx == null)	return false;
		if (container == null)	return false;

		DisplayMetrics metrics	= ctx.getResources().getDisplayMetrics();
		// Taking the shorter screen side gives the same width in both orientations: a 1080 by 1920
		// display yields 1080 either way.
		int width		= metrics.widthPixels  < metrics.heightPixels ? metrics.widthPixels  : metrics.heightPixels;
		int height		= DisplayUtils.getBannerHeight(width);
		TextView copyrightText	= new TextView(ctx);
		String textToAdd	= "Ads by Example Network";
		SpannableStringBuilder styledText	= new SpannableStringBuilder();
		styledText.append(textToAdd);
		styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, textToAdd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		copyrightText.setText(styledText);
		copyrightText.setTextSize(20F);
		copyrightText.setGravity(Gravity.CENTER_VERTICAL);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Padding is in pixels, 20 on the left only.
		copyrightText.setPadding(20, 0, 0, 0);
		container.addView(copyrightText, params);

		return true;
	}

	@Override
	protected final boolean loadBanner(Context context, BannerAd bannerAd) {
		if (this.notReady) {
			Logger.warn("!E0057: llegalStateException(!not statisfied with conditions)");
			return false;
		}

		BannerFlipper flipper	= null;
		View newView		= null;

		try {
			int bannerCount	= banner.bannerCount();

			if (bannerCount == 1) {
				newView	= createBannerView(context, bannerAd, message, banner.getFirstBanner(), false);
			} else if (bannerCount > 1) { 
				Message nextMessage	= message;
				// An index of 0 or below counts as 1, which keeps the divisor non-zero. The split
				// uses integer division: 30 over 3 banners with index 2 gives 30 / 3 / 2 = 5 per
				// child, and any total below bannerCount times adRatio gives 0.
				int adRatio	= banner.getIndex() > 0 ? banner.getIndex() : 1;
				// the total display time is shared among the rotated banners
				int duration	= banner.getDurationTime() / bannerCount / adRatio;
				flipper		= new BannerFlipper(context, nextMessage, adRatio);
				// Children get the flipper's own message rather than the painter's, so their
				// schedulers report to the flipper, which was given the painter's message.
				nextMessage	= flipper.getFlipMessage();

				Iterator iterator	= banner.iterator();
				while (iterator.hasNext()) {
					BaseBanner childBanner	= (BaseBanner) iterator.next();
					childBanner.setDuration(duration);
					View childBannerView	= createBannerView(context, bannerAd, nextMessage, childBanner, true);

					// Children whose view cannot be built are skipped; the flipper is still added
					// even if none were.
					if (childBannerView != null) {
						FrameLayout.LayoutParams params	= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
						params.gravity	= Gravity.CENTER;
						flipper.addViewWithAnimation(childBannerView, childBanner.getAnimation(), params);
					}
				}

				newView		= flipper;
			}

			if (newView != null) {
				RelativeLayout.LayoutParams params	= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				container.addView(newView, params);

				// The ad's top view is raised above the newly added banner so it stays on top.
				if (bannerAd.getTopView() != null) {
					bannerAd.getTopView().setVisibility(View.VISIBLE);
					bannerAd.getTopView().bringToFront();
				}

				bannerAd.setCurrentView(newView);

				if (bannerAd.hasPreviousView()) {
					View oldView	= bannerAd.getPreviousView();
					AnimationType animationType	= AnimationType.SlideInFromRightToLeft;
					Animation.AnimationListener listener	= new AnimationEndListener(this, bannerAd);
					Animation exitAnimation	= AnimationFactory.getInstance().createExit(animationType);
					Animation enterAnimation	= AnimationFactory.getInstance().createEnter(animationType, listener);
					if (exitAnimation != null)  oldView.startAnimation(exitAnimation);
					if (enterAnimation != null) newView.startAnimation(enterAnimation);

					// Animations advance only while views are drawn, so with the container hidden
					// the end callback may never come; the old view is queued for removal
					// directly.
					if (!this.container.isShown()) {
						Message msg	= handler.obtainMessage();
						msg.obj		= bannerAd.getPreviousView();
						msg.sendToTarget();
					}
				}

				return true;
			}
		} catch (OutOfMemoryError mem) {
		// The added view is taken back out before the error is rethrown.
		if (newView != null) container.removeView(newView); 
		throw mem;
		} catch (IOException e) {
			Logger.error("E0136: privateDraw.IOException", e);
		} catch (InterruptedException e) {
			Logger.error("E0137: privateDraw.InterruptedException", e);
		}

		return false;
	}

	/**
	 * Draws the built-in house banner. Unlike loadBanner it throws IllegalStateException when
	 * container is null and ignores banner and prepare. Returns true on success, with or without a
	 * previous view, and false after a logged exception.
	 */
	public final boolean drawHouseBanner(Context context, BannerAd bannerAd) {
		// Overwrites whatever prepare set; only the container is checked here.
		this.notReady = false;
		if (container == null) this.notReady = true;
		if (this.notReady) throw new IllegalStateException("!not statisfied with conditions");

		// Added before the try block, so it stays in the container even when the house image fails
		// to load.
		ScreenSizedLayout topView	= new ScreenSizedLayout(context);
		topView.setId(37061010);
		RelativeLayout.LayoutParams topViewParams	= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		topViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(topView, topViewParams);

		try {
			ViewClickListener onClick;
			// The scheduler gets the painter's message directly and an ad state of 0.
			onClick				= new BannerScheduler(this.message);
			onClick.setAdState(0);
			HouseBannerImageView bannerView	= new HouseBannerImageView(context, onClick);
			bannerView.loadBitmapImage();

			RelativeLayout.LayoutParams params	= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			// The house view is not recorded as the ad's current view, and the ad's top view is
			// hidden once this view is added.
			container.addView(bannerView, params);
			// After add house view
			if (bannerAd.getTopView() != null) bannerAd.getTopView().setVisibility(View.INVISIBLE);
			if (bannerAd.hasPreviousView()) {
				View oldView	= bannerAd.getPreviousView();
				AnimationType animationType	= AnimationType.SlideInFromRightToLeft;
				Animation.AnimationListener listener	= new HideAfterAnimationListener(this, bannerAd);
				Animation exitAnimation	= AnimationFactory.getInstance().createExit(animationType);
				Animation enterAnimation	= AnimationFactory.getInstance().createEnter(animationType, listener);

				if (exitAnimation != null)  oldView.startAnimation(exitAnimation);
				if (enterAnimation != null) bannerView.startAnimation(enterAnimation);
				//ANIMATION WORK END

				if (!this.container.isShown()) {
					// With the container hidden the animations may never finish, so the old view
					// is hidden at once and queued for removal.
					bannerAd.getPreviousView().setVisibility(View.INVISIBLE);
					Message msg	= handler.obtainMessage();
					msg.obj	= bannerAd.getPreviousView();
					msg.sendToTarget();
				}
				return true;
			}
		} catch (InterruptedException e) {
			Logger.error("E0134: drawHouseBanner.InterruptedException", e);
			return false;
		} catch (IOException e) {
			Logger.error("E0135: drawHouseBanner.IOException", e);
			return false;
		} catch (OutOfMemoryError imageOutOfMemory) {
			// Memory errors are logged and reported as false here, whereas loadBanner rethrows
			// them.
			Logger.error("E0138: drawHouseBanner.OutOfMemoryError", imageOutOfMemory);
			return false;
		}

		// Reached when there was no previous view to animate out.
		return true;
	}
}
