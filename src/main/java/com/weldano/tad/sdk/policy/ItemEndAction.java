/*
 * Ignores the attributes and forwards the call to its owner's endItem.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class ItemEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	ItemEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endItem();
	}
}
