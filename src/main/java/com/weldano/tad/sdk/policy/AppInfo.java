/*
 * Supplies app id, SDK version, carrier and user id to the query builders.
 */
package com.weldano.tad.sdk.policy;

public interface AppInfo {

	public String getAppId();

	public String getSdkVersion();

	public String getCarrier();
	
	public String getUserId();
}
