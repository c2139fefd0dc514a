/*
 * Clicks the target button whenever the checkbox becomes checked; TermsDialogHandler passes the
 * deny button, so ticking the 15-day box refuses at once. Unchecking does nothing.
 */
package com.weldano.tad.sdk.dialog;

import android.widget.Button;
import android.widget.CompoundButton;

/**
 * [15일동안 이 창 안보이기] 체크 리스너
 */
final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

	final TermsDialogHandler owner;

	private final Button targetButton;

	ToggleCheckListener(TermsDialogHandler handler, Button targetButton) {
		this.owner = handler;
		this.targetButton = targetButton;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			targetButton.performClick();
		}
	}
}
