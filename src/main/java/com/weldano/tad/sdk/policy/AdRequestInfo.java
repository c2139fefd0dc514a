/*
 * Supplies the policy version, app id, user id, policy URL and screen position of a single ad
 * request.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;

import com.weldano.tad.sdk.ScreenPosition;

/**
 * Values for one ad request, read by AdUrlBuilder.loadFromRequest.
 */
public interface AdRequestInfo {

	public String getPolicyVersion();

	public String getAppId(Context context);

	/** the (encrypted) user id */
	public String getAppVersion();

	public String getPolicyUrl();

	public ScreenPosition getDisplayMode();
}
