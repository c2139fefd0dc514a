/*
 * Turns handler messages into steps of the banner flow on the owning BannerActivity. Each message
 * code is mapped to an AdMessage: request messages become actions sent back through the owner,
 * FullBanner checks the cached ad response, and Draw shows the first banner of the connector's
 * banner set. An image banner is drawn into the owner's bannerView. A popup banner launches a
 * player or media activity and then finishes with a result. Close, NULL, HouseBanner and every
 * failure path end in hideBanner or finishWithResult(false).
 */
package com.weldano.tad.sdk.popup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.weldano.tad.sdk.AdAction;
import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.BannerType;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.IntroVideoActivity;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.PopupBanner;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.banner.FullPageBannerLoader;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.AdValidator;
import com.weldano.tad.sdk.type.AdType;
import com.weldano.tad.vodplayer.VodLauncher;

/**
 * Handler를 상속받아 구현한 핸들러클래스
 * @hide
 */
final class MessageHandler extends Handler {
	MessageHandler(BannerActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(final Message msg) {
		// The cached response is read for every message, but only the FullBanner case uses it.
		AdMessage msgType = AdMessage.fromCode(msg.what);
		AdResponse response = com.weldano.tad.sdk.SdkContext.getInstance().getCachedResponse();

		Logger.debug("$Handler.full:" + msgType);

		switch (msgType) {
		case FullBanner:
			// Only a valid cached response moves the flow on to downloading; otherwise the banner
			// is hidden and nothing more is requested.
			if (AdValidator.isValid(response)) {
				owner.sendAction(AdAction.DownloadAd);

			} else {
				owner.hideBanner();
			}

			break;

		case Close:
		// A NULL message type is handled the same way as Close.
		case NULL:
			owner.hideBanner();
			break;

		case Draw: {
			// 광고 타입(Image/Popup)에 따라 처리를 나눈다.
			BannerType adType = owner.connector.getBannerSet().getFirstBanner().getType();
			// Both casts below depend on this type check matching the first banner's class; a type
			// other than Image or Popup does nothing.
			if (adType == BannerType.Image) {
				final FullPageBannerLoader loader = FullPageBannerLoader.getInstance();

				final ImageBanner imageBanner = (ImageBanner) owner.connector.getBannerSet().getFirstBanner();

				loader.setContainer(owner.bannerView);
				loader.setAdData(imageBanner);
				loader.setClickListener(owner.clickListener);

				try {
					// markLoaded is called whether or not the load succeeded, and before either
					// branch runs.
					boolean loaded = loader.load(owner.activity, owner.connector);

					owner.connector.markLoaded();

					if (loaded) {
						// A loaded banner with an empty image URL forces the activity into
						// portrait orientation.
						if (TextUtils.isEmpty(imageBanner.getImageUrl())) {
							owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						}

						owner.sendAction(AdAction.CheckLiveUpdate);
						owner.dismissDialog();

					} else {
						// hand over to the HouseBanner message
						owner.handler.obtainMessage(AdMessage.HouseBanner.ordinal()).sendToTarget();
					}

					// This state is set even when the load failed and a HouseBanner message was
					// posted; that message later hides the banner.
					owner.bannerState = AdState.BannerShowed;

				} catch (OutOfMemoryError outofmem) {
					// OutOfMemoryError is caught ahead of Throwable so it is logged under its own
					// code; both paths hide the banner.
					Logger.error("!E0093: full page", outofmem);
					owner.hideBanner();

				} catch (Throwable error) {
					Logger.error("!E0177: full page", error);
					owner.hideBanner();
				}

			} else if (adType == BannerType.Popup) {
				final SdkContext ctx = SdkContext.getInstance();

				final PopupBanner popupBanner = (PopupBanner) owner.connector.getBannerSet().getFirstBanner();
				String src = popupBanner.getPopupUrl();

				// An empty popup URL finishes with false before the network is checked.
				if (TextUtils.isEmpty(src)) {
					Logger.warn("!E8017: AD URL is not valid ");
					owner.finishWithResult(false);

				} else {
					if (!owner.isNetworkConnected()) {
						Logger.warn("!E8018: Network is not ready ");
						owner.finishWithResult(false);

					} else {
						// For a Player detail, any exception from preparing content or launching
						// ends with false and returns, so the success result below is skipped.
						if (popupBanner.getFirstDetail().getType() == AdType.Player) {
							new VodLauncher();

							try {
								VodLauncher.launch(owner.activity, owner.connector.prepareContent(owner.activity),
										popupBanner.getTitle(), ctx.getAppId(), popupBanner.getPopupUrl(),
										popupBanner.getContent());

							} catch (Exception e) {
								owner.finishWithResult(false);
								Logger.error("!E1144", e);
								return;
							}

						} else if (popupBanner.getFirstDetail().getType() == AdType.Media) {
							try {
								Uri uri = Uri.parse(popupBanner.getPopupUrl());
								// The intent is explicit: it carries the popup URL as its data and
								// targets IntroVideoActivity.
								Intent intent = new Intent(null, uri, owner.activity, IntroVideoActivity.class);
								owner.activity.startActivity(intent);

							} catch (Throwable e) {
								owner.finishWithResult(false);
								Logger.warn("!E0017: Unable to find explicit activity class {"
										+ IntroVideoActivity.class.getName()
										+ "}; have you declared this activity in your AndroidManifest.xml?");
								Logger.error("!E0017: Unable to find explicit activity class {"
										+ IntroVideoActivity.class.getName()
										+ "}; have you declared this activity in your AndroidManifest.xml?", e);
								return;
							}
						}

						// This is reached after a successful launch, or when the detail type is
						// neither Player nor Media.
						owner.finishWithResult(true);
					}
				}
			}
			break;
		}
		case HouseBanner:
			owner.hideBanner();
			break;

		// Each request message maps one-to-one onto an action carried out by the owner.
		case InitializePropertiesRequest:
			owner.sendAction(AdAction.InitializeBannerContextProperties);
			break;

		case DownloadInfoRequest:
			owner.sendAction(AdAction.DownloadInfo);
			break;

		case FetchBannerRequest:
			owner.sendAction(AdAction.FetchBanner);
			break;

		// Any other message type is ignored.
		default:
			break;
		}
	}

	/**
	 * 부모 클래스 
	 */
	final BannerActivity owner;
}
