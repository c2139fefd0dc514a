/*
 * Builds the policy version check query from a version source and app info. loadParams fills the
 * fields, and buildQuery stores the resulting string for getQuery.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;

import java.net.URLEncoder;

import com.weldano.tad.sdk.BitmapUtils;
import com.weldano.tad.sdk.Logger;

public final class PolicyQueryBuilder implements QueryBuilder {

	private String policyVersion;
	
	private String userId;
	
	private String query;
	
	public final PolicyQueryBuilder loadParams(  PolicyVersionSource policyversion, AppInfo appInfo) {
		// A null source or a null info leaves the earlier value untouched.
		if ( policyversion != null) this.policyVersion = policyversion.getPolicyVersion();
		if ( appInfo != null) {
	        try {
	        	// Any failure leaves userId null, including a null user id, which makes encode
	        	// throw; buildQuery then omits the pair.
	        	this.userId = URLEncoder.encode( appInfo.getUserId(), "utf-8");
	        } catch (Throwable t) {
	    		Logger.error( "!E0191:enc", t);
	        	this.userId = null;
	        }
		}
		return this;
	}
	
	@Override
	public final QueryBuilder buildQuery( Context context) {		
		
		StringBuffer query = new StringBuffer( "?");

		query.append( "policyVer=").append( this.policyVersion);

		// With version 3 and id abc the query is ?policyVer=3&userId=abc, and a null version is
		// written as the text null.
		if ( !BitmapUtils.isBlank( this.userId)) {
    		query.append( '&');
    		query.append( "userId=").append( this.userId);
		}
		
		this.query = query.toString();

		return this;
	}
	
	@Override
	public final String getQuery() {
		return this.query;
	}
}
