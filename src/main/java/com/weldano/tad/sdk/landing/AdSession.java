/*
 * Landing ads get from it the event queue, an event URL builder and the identifiers sent with each
 * report.
 */
package com.weldano.tad.sdk.landing;

import android.content.Context;

import com.weldano.tad.sdk.network.InAppEventQueue;
import com.weldano.tad.sdk.policy.EventUrlBuilder;

/**
 * What a landing ad needs to report its events.
 */
public interface AdSession {

	InAppEventQueue getNotifier();

	EventUrlBuilder getStatusCollector(Context context);

	String getAppId(Context context);

	String getPolicyVersion();

	/** the (encrypted) user id */
	String getAppVersion();

	/** the tracking id, sent as policyUrl */
	String getBannerId();
}
