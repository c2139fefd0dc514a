/*
 * Forwards the element's attributes unchanged to its owner's startItem so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class ItemStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	ItemStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle(Attributes attributes) {
		owner.startItem(attributes);
	}
}
