/*
 * Holder for the info answer's three values; subclasses fill the package-level fields in
 * parseBody, and parse is the entry point that rejects empty input first.
 */
package com.weldano.tad.sdk.policy;

import android.text.TextUtils;

import com.weldano.tad.sdk.exception.TadException;

/**
 * The in-app info (authorization) answer: the terms result code, whether ads may be fetched and
 * the access point.
 */
public abstract class AdResponse {

	String resultCode;

	String accessPoint;

	/** "Y" when ads may be downloaded */
	String adAllowed;

	/**
	 * Throws TadException for a null response or an empty message before any parsing.
	 */
	public static final void parse( AdResponse response, String message) throws TadException {

		if ( response == null || TextUtils.isEmpty( message)) throw new TadException( "!E0146: not required message");

		response.parseBody( message);
	}

	public final String getResultCode() {
		return resultCode;
	}

	public final String getAccessPoint() {
		return accessPoint;
	}

	abstract void parseBody( String message) throws TadException;

	@Override
	public String toString() {
		// Unset fields print as null, e.g. result=00&ad=null&accessPoint=null&.
		return "result=" + resultCode + "&ad=" + adAllowed + "&accessPoint=" + accessPoint + "&";
	}
}
