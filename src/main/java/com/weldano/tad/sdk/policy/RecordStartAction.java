/*
 * Forwards the element's attributes unchanged to its owner's startRecord so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class RecordStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	RecordStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.startRecord(attributes);
	}
}
