/*
 * Starts the policy-page ad it was given when the detail button is clicked; pending is used
 * without a null check, so it must be non-null.
 */
package com.weldano.tad.sdk.dialog;

import android.view.View;

import com.weldano.tad.sdk.landing.NetworkAd;

/**
 * '상세'내용을 보고자 할때 클릭시 발생 할 리스너
 *
 */
final class DismissViewClickListener implements View.OnClickListener {

	final TermsDialogHandler owner;

	private final NetworkAd pending;

	DismissViewClickListener(TermsDialogHandler handler, NetworkAd pending) {
		this.owner = handler;
		this.pending = pending;
	}

	public void onClick(View view) {
		pending.start();
	}
}
