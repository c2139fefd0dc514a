/*
 * Forwards the element's attributes unchanged to its owner's startEntry so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class EntryStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	EntryStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle(Attributes attributes) {
		owner.startEntry(attributes);
	}
}
