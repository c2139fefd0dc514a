/*
 * Supplies the terms state for the in-app info request: the query mode, the approval time in
 * milliseconds and the policy version.
 */
package com.weldano.tad.sdk.policy;

import com.weldano.tad.sdk.TermsQueryMode;

/**
 * Terms state sent with the in-app info request (SdkUrlBuilder.applyInappInfo).
 */
public interface SdkInfoProvider {

	public TermsQueryMode getMode();

	/** when the terms were approved, sent as procTime */
	public long getApprovalDateMillis();

	public String getPolicyVersion();
}
