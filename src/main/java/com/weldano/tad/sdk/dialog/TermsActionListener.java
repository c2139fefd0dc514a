/*
 * Click listener that calls start on the NetworkAd it was given, whichever view was clicked.
 */
package com.weldano.tad.sdk.dialog;

import android.view.View;

import com.weldano.tad.sdk.landing.NetworkAd;

final class TermsActionListener implements View.OnClickListener {

	final TermsPopupHandler owner;
	private final NetworkAd action;

	TermsActionListener(final TermsPopupHandler owner,
			final NetworkAd action) {
		this.owner = owner;
		this.action = action;
	}

	public final void onClick(final View view) {
		action.start();
	}
}
