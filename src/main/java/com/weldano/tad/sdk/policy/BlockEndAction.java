/*
 * Ignores the attributes and forwards the call to its owner's endBlock.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

final class BlockEndAction implements ElementAction {
	final ResponseXmlHandler owner;
	BlockEndAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}					
	
	@Override
	public final void handle(Attributes attributes) {
		owner.endBlock();
	}
}
