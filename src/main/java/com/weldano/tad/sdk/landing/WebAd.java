/*
 * Landing action that shows the URL in AdPopupActivity as a house-banner popup, passing both
 * orientation heights.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;

import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.popup.PopupType;
import com.weldano.tad.sdk.type.AdType;

/** Opens the landing URL in a popup web layer, as high as given for each orientation. */
public final class WebAd extends NetworkAd {

	private String url;
	private int landscapeHeight;
	private int portraitHeight;

	public WebAd(Context context, String title, String url, String tag, int landscapeHeight, int portraitHeight) {
		super(context, AdType.Web, tag);
		this.url = url;
		this.landscapeHeight = landscapeHeight;
		this.portraitHeight = portraitHeight;
	}

	@Override
	public final void start() {
		Intent intent = new Intent(getContext(), AdPopupActivity.class);
		// Sent as an ordinal, so the receiver's mapping depends on PopupType's constant order.
		intent.putExtra("PopupType", PopupType.HouseBanner.ordinal());
		intent.putExtra("url", url);
		// The keys do not follow the values: rowSpan holds the landscape height and colSpan the
		// portrait height.
		intent.putExtra("rowSpan", landscapeHeight);
		intent.putExtra("colSpan", portraitHeight);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
