/*
 * Holds the parsed result, version and policy URL of a policy check reply. The static parse method
 * rejects a null response or an empty message. Otherwise it hands the text to the subclass's
 * parseBody, which fills the package-private fields directly.
 */
package com.weldano.tad.sdk.policy;

import android.text.TextUtils;

import com.weldano.tad.sdk.exception.SdkException;

public abstract class PolicyResponse {
	
	PolicyVersionState result;
	
	String version;
	
	String policyUrl;
	
	public static final void parse( PolicyResponse response, String message) throws SdkException {
		
		if ( response == null || TextUtils.isEmpty( message)) throw new SdkException( "!E0145: not required message");

		// Fields are not cleared first, so values from an earlier parse stay on the same instance.
		response.parseBody( message);
	}
	
	public final PolicyVersionState getResult() {
		return result;
	}

	public final void setResult(PolicyVersionState result) {
		this.result = result;
	}

	public final void setVersion(String version) {
		this.version = version;
	}

	public final String getVersion() {
		return version;
	}

	public final void setPolicyUrl(String policyUrl) {
		this.policyUrl = policyUrl;
	}

	public final String getPolicyUrl() {
		return policyUrl;
	}

	/** terms flag of the consent ("0" after agreeing in the terms popup) */
	String policyFlag;

	public final void setPolicyFlag(String policyFlag) {
		this.policyFlag = policyFlag;
	}

	abstract void parseBody( String message) throws SdkException;

	@Override
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		// policyFlag is left out: a filled response prints as result=X&version=Y&policyUrl=Z& with
		// a trailing '&'.
		buffer.append( "result=").append( this.result).append( "&");
		buffer.append( "version=").append( this.version).append( "&");
		buffer.append( "policyUrl=").append( this.policyUrl).append( "&");
			
		return buffer.toString();
	}	
}
