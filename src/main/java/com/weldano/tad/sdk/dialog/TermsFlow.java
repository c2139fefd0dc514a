/*
 * One step of the terms process: its state, whether it applies, and handling an AdResponse.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;

import com.weldano.tad.sdk.policy.AdResponse;

public interface TermsFlow {
	
	TermsFlowState getMode();
	
	void handleResult(AdResponse resp);
			
	boolean shouldShow(Context ctx);

	boolean isEnabled(Context ctx);

	boolean isRequired();

}
