/*
 * Marks its CookieXmlHandler as outside a Cookie element by setting depth to -1.
 */
package com.weldano.tad.sdk.policy;

final class CookieEndHandler implements TagCallback {

	final CookieXmlHandler owner;
	
	CookieEndHandler(CookieXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle() {
		owner.depth = -1;
	}
}
