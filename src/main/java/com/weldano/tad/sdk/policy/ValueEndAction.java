/*
 * Ignores the attributes and forwards the call to its owner's endValue.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class ValueEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	ValueEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endValue();
	}
}
