/*
 * Handles the disagree button. In an agreeing or withdrawal-inquiry mode of SdkContext, it records
 * DisagreeTerms, marks the dialog shown, dismisses it and pauses the owner's callback. In any
 * other mode it pauses the fallback callback and leaves the dialog open.
 */
package com.weldano.tad.sdk.dialog;

import android.content.DialogInterface;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;

final class TermsDisagreeListener implements DialogInterface.OnClickListener {
	final TermsPopupHandler owner;
	private final SdkContext manager;

	TermsDisagreeListener(final TermsPopupHandler owner,
			final SdkContext manager) {
		this.owner = owner;
		this.manager = manager;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		Logger.log("[pa-30]" + "i-disagree");

		final TermsQueryMode queryMode = this.manager.getMode();
		if (!TermsQueryMode.AgreeingOnlyTad.equals(queryMode) && !TermsQueryMode.AgreeingOnTerms.equals(queryMode) 
				&& !TermsQueryMode.InquryToWitdrawTerms.equals(queryMode) && !TermsQueryMode.InquryToWitdrawTermsTad.equals(queryMode)) {
			
			// The dialog is not dismissed on this path.
			this.owner.fallbackCallback.pause();
			
		} else {
			this.manager.setMode(TermsQueryMode.DisagreeTerms);
			Logger.log("[pa-50]TermsQueryMode.DisagreeTerms");
			this.manager.markDialogShown();
			dialog.dismiss();
			this.owner.callback.pause();
		}
	}
}
