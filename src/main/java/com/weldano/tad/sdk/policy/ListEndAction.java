/*
 * Ignores the attributes and forwards the call to its owner's endList.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class ListEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	ListEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle(Attributes attributes) {
		owner.endList();
	}
}
