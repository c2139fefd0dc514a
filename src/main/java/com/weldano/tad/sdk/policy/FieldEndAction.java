/*
 * Ignores the attributes and forwards the call to its owner's endField.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class FieldEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	FieldEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endField();
	}
}
