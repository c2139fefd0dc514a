/*
 * Forwards the element's attributes unchanged to its owner's startValue so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class ValueStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	ValueStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.startValue(attributes);
	}
}
