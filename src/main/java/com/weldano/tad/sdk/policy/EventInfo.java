package com.weldano.tad.sdk.policy;

import com.weldano.tad.sdk.landing.AdType;
import com.weldano.tad.sdk.model.EventType;

/**
 * Values for one event report, read by EventUrlBuilder.loadFromInfo.
 */
public interface EventInfo {

	public String getPolicyVersion();

	public String getAppId();

	public String getPolicyUrl();
	public AdType getLandType();

	public EventType getEventType();

	public String getUserId();
}
