/*
 * Sets its CookieXmlHandler's depth to 1 so the next text starts a new cookie.
 */
package com.weldano.tad.sdk.policy;

final class CookieStartHandler implements TagCallback {
	final CookieXmlHandler owner;
	CookieStartHandler(CookieXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle() {
		owner.depth = 1;
	}
}
