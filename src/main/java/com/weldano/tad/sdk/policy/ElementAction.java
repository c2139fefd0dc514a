/*
 * At start, handle gets the element's attributes; at end, null.
 */
package com.weldano.tad.sdk.policy;

import org.xml.sax.Attributes;

/**
 * What ResponseXmlHandler does at the start or end of one element.
 */
interface ElementAction {

	void handle(Attributes attributes);
}
