/*
 * Landing action that shows the stored URL in an external app via ACTION_VIEW.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldano.tad.sdk.type.AdType;

/** Opens the landing URL in the browser. */
public final class LiveWebAd extends NetworkAd {

	private String url;

	public LiveWebAd(Context context, String title, String url, String tag) {
		super(context, AdType.Web, tag);
		this.url = url;
	}

	@Override
	public final void start() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed because the context may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
