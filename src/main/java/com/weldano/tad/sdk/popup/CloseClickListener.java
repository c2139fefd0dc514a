package com.weldano.tad.sdk.popup;

import android.view.View;

/**
 * 팝업창이 보이고 사용자가 "CLOSE" 버튼을 눌렀을때 수행하는 리스너 클래스
 * @hide
 */
final class CloseClickListener implements View.OnClickListener {
	CloseClickListener(BannerActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		// The close button hides the banner the same way the Close message does.
		owner.hideBanner();
	}

	/**
	 * 부모 클래스
	 */
	final BannerActivity owner;
}
