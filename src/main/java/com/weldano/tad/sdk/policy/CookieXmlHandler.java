/*
 * Parses an XML message with SAX and copies the text of its Cookie element into a CookieHolder.
 * startElement and endElement look up the element name in two maps, whose Cookie entries set the
 * depth field. characters then uses that field to decide whether text starts the cookie or extends
 * it. The listener and depth are fields of one shared instance, so each parse call overwrites the
 * state left by the previous one.
 */
package com.weldano.tad.sdk.policy;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import com.weldano.tad.sdk.CookieHolder;
import com.weldano.tad.sdk.Logger;

public final class CookieXmlHandler extends DefaultHandler {

	private static final CookieXmlHandler instance = new CookieXmlHandler();
	
	private Map startHandlers;
	private Map endHandlers;
	
	public static final CookieXmlHandler getInstance() {
		return instance;
	}
	
	private CookieXmlHandler() {
		this.startHandlers = new HashMap();
		this.endHandlers = new HashMap();
		
		startHandlers.put("Cookie", 			new CookieStartHandler(this));
		
		endHandlers.put("Cookie", 				new CookieEndHandler(this));
	}

	private CookieHolder listener;
	
	public final void parse(String message, CookieHolder listener) {
		
		this.listener = listener;
		// Reset so that text before the first Cookie start is ignored, even if an earlier parse
		// stopped inside a Cookie element.
		this.depth = -1;
		
        try {

        	SAXParserFactory factory = SAXParserFactory.newInstance();            
            SAXParser saxParser = factory.newSAXParser();
            
            XMLReader xmlReader = saxParser.getXMLReader();
         
            xmlReader.setContentHandler(this);
            
            // external entities are resolved to empty input instead of being fetched
            xmlReader.setEntityResolver(new EntityResolver() {
            	public InputSource resolveEntity(String publicId, String systemId) {
            		return new InputSource(new StringReader(""));
            	}
            });
            
            xmlReader.parse(new InputSource(new StringReader(message)));
            
        } catch (Throwable t) {
        	// Any parse error is logged and swallowed, and the listener keeps whatever cookie it
        	// held or had received before the failure.
        	Logger.error("E0074: failed to parse data:", t);
        }
	}
	
	/**
	 * This is 1 inside a Cookie element until its first text, 2 after it, and -1 otherwise.
	 */
	int depth = -1;
	
    @Override
    public final void characters(char [] buffer, int start, int length) {

    	// SAX may deliver one text run in several chunks, so the first chunk replaces the cookie
    	// and later chunks are appended: chunks 'ab' and 'cd' give 'abcd'. An empty Cookie element
    	// never calls setCookie.
    	switch ( depth) {
    	case 1:
    		this.listener.setCookie( String.valueOf( buffer, start, length));
    		depth = 2;
    		break;
    	case 2:
    		this.listener.setCookie( this.listener.getCookie() + String.valueOf( buffer, start, length));
    		break;
    	}
    }
    

    @Override
    public final void startElement(String uri, String localName, String name, Attributes attributes) {
    	
    	// Only names present in the map react; every other element is ignored.
    	TagCallback handler = (TagCallback) startHandlers.get(name);

    	if (handler != null) {
    		handler.handle();
    	}    	
    }        	
    
    @Override
    public final void endElement(String uri, String localName, String name) {
    	TagCallback handler = (TagCallback) endHandlers.get(name);
    	
    	if (handler != null) {
    		handler.handle();
    	}
    }

}
