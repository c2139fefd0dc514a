package com.weldano.tad.sdk.dialog;

import android.view.View;

import com.weldano.tad.sdk.landing.NetworkAd;

/**
 * [동의하지 않습니다] 버튼 클릭시 발생 할 리스너
 *
 */
final class DismissClickListener implements View.OnClickListener {

	final TermsDialogHandler owner;
	private final NetworkAd pending;

	/**
	 * @param pending 네트워크 요청 광고
	 */
	DismissClickListener(TermsDialogHandler handler, NetworkAd pending) {
		this.owner = handler;
		this.pending = pending;
	}

	/**
	 * Opens the detail ad for the deny button; a null ad leaves the click with no effect.
	 */
	public void onClick(View view) {
		if (pending != null) {
			pending.start();
		}
	}
}
