/*
 * Parses an XML policy reply with a pull parser, walking every event. It reads the text of the
 * result, version and policyUrl elements under an IFC_PRIVATE_RESPONSE root into the inherited
 * fields. Parsing fails on any other element, on a repeated field or when result is missing.
 */
package com.weldano.tad.sdk.policy;

import android.text.TextUtils;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.weldano.tad.sdk.BitmapUtils;
import com.weldano.tad.sdk.exception.SdkException;

public final class XmlPolicyResponse extends PolicyResponse {

	private static final String Reponse = "IFC_PRIVATE_RESPONSE";
	private static final String Result = "result";
	private static final String Version = "version";
	private static final String PolicyUrl = "policyUrl";
	
	/**
	 * 
	 * IFC_PRIVATE_RESPONSE
	 *  result
	 *  version
	 *  policyUrl
	 * 
	 */
	@Override
	public final void parseBody( String message) throws SdkException {
		
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			
			// With namespaces on, getName returns the local name, so prefixed tags still match the
			// constants.
			factory.setNamespaceAware( true);
			
			XmlPullParser parser = factory.newPullParser();
										
			parser.setInput( new StringReader( message));
			
			int currentEventType = parser.getEventType();
			do {
				
				switch ( currentEventType) {

				case XmlPullParser.START_TAG:
					
					String name = parser.getName();
					// The root element carries no value and is skipped.
					if ( Reponse.equals( name)) break;
					
					if ( Result.equals( name)) {
						if ( this.result != null) throw new SdkException( "!E0147:only one result is allowed ");
						// nextText reads up to the matching end tag. Blank text means
						// NoRecentVersion, while non-numeric text makes parseInt throw, and that
						// error is wrapped below.
						String strResult = parser.nextText();
						if ( BitmapUtils.isBlank( strResult)) this.result = PolicyVersionState.NoRecentVersion;
						else this.result = PolicyVersionState.fromCode( Integer.parseInt( strResult));
					}
					else if ( Version.equals( name)) {
						// Uses isEmpty, so an empty first version does not block a second one.
						if ( !TextUtils.isEmpty( this.version)) throw new SdkException( "!E0148:only one version is allowed ");
						this.version = parser.nextText();
					}
					else if ( PolicyUrl.equals( name)) {
						if ( !TextUtils.isEmpty( this.policyUrl)) throw new SdkException( "!E0149:only one policyUrl is allowed ");
						this.policyUrl = parser.nextText();
					}
					else throw new SdkException( "!E0152:unknown field '" + name + "' in person record");
					break;
				}

				currentEventType = parser.next();
				
			} while ( currentEventType != XmlPullParser.END_DOCUMENT);
			
			// Also fails for a reply that has no elements besides the root.
			if ( this.result == null) throw new SdkException( "!E0151:only one result is required ");
		}
		catch ( Throwable t) { 
			// Every failure, including the SdkExceptions thrown above, reaches the caller wrapped
			// as E0154 with the original as its cause.
			throw new SdkException( "!E0154: invalid response message", t);
		}	
	}
}
