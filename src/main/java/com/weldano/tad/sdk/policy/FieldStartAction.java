/*
 * Forwards the element's attributes unchanged to its owner's startField so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class FieldStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	FieldStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.startField(attributes);
	}
}
