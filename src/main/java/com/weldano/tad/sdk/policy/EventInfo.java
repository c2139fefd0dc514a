/*
 * Supplies what EventUrlBuilder.loadFromInfo copies: policy version, app and user ids, policy URL,
 * land type and event type.
 */
package com.weldano.tad.sdk.policy;

import com.weldano.tad.sdk.type.AdType;
import com.weldano.tad.sdk.event.EventType;

public interface EventInfo {

	public String getPolicyVersion();

	public String getAppId();

	public String getPolicyUrl();
	public AdType getLandType();

	public EventType getEventType();

	public String getUserId();
}
