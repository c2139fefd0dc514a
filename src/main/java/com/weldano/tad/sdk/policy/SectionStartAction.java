/*
 * Forwards the element's attributes unchanged to its owner's startSection so it can read them.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class SectionStartAction implements ElementAction {
	final ResponseXmlHandler owner;
	SectionStartAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					

	@Override
	public final void handle(Attributes attributes) {
		owner.startSection(attributes);
	}
}
