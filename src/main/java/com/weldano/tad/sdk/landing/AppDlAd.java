/*
 * Landing action for app downloads: start hands the stored URL to whatever app handles ACTION_VIEW
 * for it.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldano.tad.sdk.type.AdType;

/** Opens the store or download URL of the advertised app. */
public final class AppDlAd extends NetworkAd {

	private String url;

	public AppDlAd(Context context, String url, String tag) {
		super(context, AdType.AppDl, tag);
		this.url = url;
	}

	@Override
	public final void start() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Required when the context is not an Activity; Android refuses such starts without it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
