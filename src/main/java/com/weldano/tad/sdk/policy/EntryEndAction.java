/*
 * Ignores the attributes and forwards the call to its owner's endEntry.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class EntryEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	EntryEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endEntry();
	}
}
