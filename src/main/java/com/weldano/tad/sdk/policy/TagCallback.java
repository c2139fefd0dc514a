/*
 * A single no-argument action, run when a Cookie element starts or ends.
 */
package com.weldano.tad.sdk.policy;

/**
 * What CookieXmlHandler does at the start or end of a Cookie element.
 */
interface TagCallback {

	void handle();
}
