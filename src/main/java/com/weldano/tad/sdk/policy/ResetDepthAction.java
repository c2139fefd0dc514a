package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

/**
 * Element action that ignores the attributes and passes its owner to
 * ResponseXmlHandler.resetDepth.
 */
final class ResetDepthAction implements ElementAction {
	final ResponseXmlHandler owner;
	ResetDepthAction(ResponseXmlHandler owner) {
		this.owner = owner;
	}						

	@Override
	public final void handle(Attributes attributes) {
		ResponseXmlHandler.resetDepth(this.owner);
	}
}
