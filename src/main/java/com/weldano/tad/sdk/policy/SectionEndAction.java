/*
 * Ignores the attributes and forwards the call to its owner's endSection.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class SectionEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	SectionEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.endSection();
	}
}
