/*
 * Terms step for PromotionJoin that never shows, is never required and is never enabled. Its only
 * work is passing a response to SdkContext to end the current terms query.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.banner.Pausable;
import com.weldano.tad.sdk.policy.AdResponse;

public final class PromotionTermsFlow implements TermsFlow {
	

	private Pausable callback;

	public PromotionTermsFlow(Pausable callback) {
		this.callback = callback;
	}
	
	
	public final TermsFlowState getMode() {
		return TermsFlowState.PromotionJoin;
	}

	/**
	 * Ends the query under whatever TermsQueryMode SdkContext currently holds, after logging that
	 * mode.
	 */
	public final void handleResult(AdResponse resp) {
		SdkContext manager = SdkContext.getInstance();
		final TermsQueryMode termsQueryMode = manager.getMode();
		Logger.log("end." + "private-info"
				+ ":" + termsQueryMode);
		manager.endTermsQuery(termsQueryMode, resp);
	
	}


	public final boolean shouldShow(Context ctx) {
		return false;
	}

	@Override
	public boolean isRequired() {		
		return false;
	}


	@Override
	public boolean isEnabled(Context ctx) {
		return false;
	}
}
