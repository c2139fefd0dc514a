/*
 * A terms flow that never shows or requires a dialog and reports AuthenthicationRequested as its
 * state. Its result handler passes the session's current mode and the response to endTermsQuery,
 * without the markInitialized call TermsDialogHandler makes.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.policy.AdResponse;

public final class SkipTermsHandler implements TermsFlow {

	@Override
	public boolean shouldShow(Context context) {
		return false;
	}

	@Override
	public TermsFlowState getMode() {
		return TermsFlowState.AuthenthicationRequested;
	}

	@Override
	public boolean isEnabled(Context context) {
		return false;
	}

	@Override
	public boolean isRequired() {
		return false;
	}

	@Override
	public void handleResult(AdResponse response) {
		SdkContext session = SdkContext.getInstance();
		TermsQueryMode mode = session.getMode();
		Logger.info("end.private-info:" + mode);
		session.endTermsQuery(mode, response);
	}
}
