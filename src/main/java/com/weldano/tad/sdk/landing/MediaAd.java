/*
 * Landing action that plays the media URL inside IntroVideoActivity rather than in an outside app.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldano.tad.sdk.IntroVideoActivity;
import com.weldano.tad.sdk.type.AdType;

/** Plays the media URL full-screen. */
public final class MediaAd extends NetworkAd {

	private String url;

	public MediaAd(Context context, String url, String tag) {
		super(context, AdType.Media, tag);
		this.url = url;
	}

	@Override
	public final void start() {
		// The URL travels as the intent data with no action, which IntroVideoActivity takes as its
		// video link; the explicit class keeps it inside the app.
		Intent intent = new Intent(null, Uri.parse(url), getContext(), IntroVideoActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
