/*
 * Ignores the attributes and forwards the call to its owner's endRecord.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class RecordEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	RecordEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endRecord();
	}
}
