/*
 * Ignores the attributes and forwards the call to its owner's endGroup.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class GroupEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	GroupEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle(Attributes attributes) {
		owner.endGroup();
	}
}
