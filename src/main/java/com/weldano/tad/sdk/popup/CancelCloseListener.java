package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

/**
 * 팝업창이 보이고 사용자가 "CANCEL" 버튼을 눌렀을때 수행하는 리스너 클래스
 * @hide
 */
final class CancelCloseListener implements DialogInterface.OnCancelListener {
	CancelCloseListener(BannerActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		// Any cancel of the dialog hides the banner, the same as the Close message.
		owner.hideBanner();
	}

	/**
	 * 부모 클래스
	 */
	final BannerActivity owner;
}
