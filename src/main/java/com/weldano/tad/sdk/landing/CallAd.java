/*
 * Landing action that opens the dialer prefilled with the stored number.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldano.tad.sdk.type.AdType;

/** Opens the dialer with the advertised phone number. */
public final class CallAd extends NetworkAd {

	private String phoneNumber;

	public CallAd(Context context, String phoneNumber, String tag) {
		super(context, AdType.Call, tag);
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void start() {
		// ACTION_DIAL only shows the number and leaves the call to the user, so no call permission
		// is needed; e.g. 0123 becomes tel:0123.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
