/*
 * The builders shown return themselves from buildQuery, so getQuery can follow directly.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;

public interface QueryBuilder {

	public QueryBuilder buildQuery( Context context);
	
	public String getQuery();
}
