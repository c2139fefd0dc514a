/*
 * Walks the answer with a pull parser and copies three named field texts into the AdResponse
 * fields.
 */
package com.weldano.tad.sdk.policy;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.weldano.tad.sdk.exception.SdkException;

/**
 * Parses the in-app info answer: &lt;section&gt; with &lt;field name="result|ad|accessPoint"&gt;text&lt;/field&gt;
 * children; other elements and field names are skipped.
 */
public final class InfoResponse extends AdResponse {

	@Override
	final void parseBody( String message) throws SdkException {
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware( true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput( new StringReader( message));

			int eventType = parser.getEventType();
			while ( eventType != XmlPullParser.END_DOCUMENT) {
				if ( eventType == XmlPullParser.START_TAG && "field".equals( parser.getName())) {
					String name = parser.getAttributeValue( null, "name");
					// nextText reads the element's text and leaves the parser on its end tag;
					// trimming makes <field name="ad"> Y </field> store Y, and a field with child
					// elements makes nextText throw, failing the whole parse.
					String text = parser.nextText().trim();
					// A repeated name overwrites, so the last occurrence wins.
					if ( "result".equals( name)) this.resultCode = text;
					else if ( "ad".equals( name)) this.adAllowed = text;
					else if ( "accessPoint".equals( name)) this.accessPoint = text;
				}
				eventType = parser.next();
			}
		}
		catch ( Throwable t) {
			// Every failure, malformed XML included, becomes SdkException; fields set before the
			// error keep their values.
			throw new SdkException( "!E0155: invalid inapp-info message", t);
		}
	}
}
