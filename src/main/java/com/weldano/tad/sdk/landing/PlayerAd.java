/*
 * Landing action for the VOD player: start passes the video URL, title and description to
 * PlayerActivity as extras.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;

import com.weldano.tad.sdk.type.AdType;
import com.weldano.tad.vodplayer.activity.PlayerActivity;

/** Plays the advertised video in the VOD player. */
public final class PlayerAd extends NetworkAd {

	private String videoUrl;
	private String description;
	private String title;

	public PlayerAd(Context context, String videoUrl, String description, String title, String tag) {
		super(context, AdType.Player, tag);
		this.videoUrl = videoUrl;
		this.description = description;
		this.title = title;
	}

	@Override
	public final void start() {
		Intent intent = new Intent(getContext(), PlayerActivity.class);
		// The player sees only these keys, so renaming one here must be matched on the receiving
		// side; the description travels under "content".
		intent.putExtra("multimedia", "Video");
		intent.putExtra("url", videoUrl);
		intent.putExtra("title", title);
		intent.putExtra("content", description);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
