/*
 * Assembles the query string in a fixed order; subclasses supply the device part and their own
 * parameters, and buildQuery must run before getQuery, which returns null until then.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import com.weldano.tad.sdk.BitmapUtils;
import com.weldano.tad.sdk.Logger;

/**
 * Common part of the ad and event queries (no leading '?'):
 * appid=A&amp;[userId=U&amp;][policyVer=V&amp;][policyUrl=P&amp;], then the device part, then the builder's own pairs.
 */
public abstract class BaseUrlBuilder implements QueryBuilder {

	/**
	 * Package-level; written into the query without encoding.
	 */
	String appId;

	String userId;

	private String policyVersion;

	private String policyUrl;

	private String query;

	public BaseUrlBuilder(Context context) {
	}

	public final void setPolicyVersion(String policyVersion) {
		this.policyVersion = policyVersion;
	}

	public final void setPolicyUrl(String policyUrl) {
		this.policyUrl = policyUrl;
	}

	protected abstract void appendContextInfo(Context context, StringBuffer query);

	protected abstract void appendParams(StringBuffer query);

	@Override
	public final QueryBuilder buildQuery(Context context) {
		StringBuffer query = new StringBuffer();
		query.append("appid=").append(this.appId).append('&');
		if (!BitmapUtils.isBlank(this.userId)) query.append("userId=").append(encode(this.userId)).append('&');
		// Only null is skipped, so an empty version still adds policyVer=&; unlike userId and
		// policyUrl it is not URL-encoded.
		if (this.policyVersion != null) query.append("policyVer=").append(this.policyVersion).append('&');
		// e.g. appId a1, userId "u 1", version 3 and an empty policyUrl give
		// appid=a1&userId=u+1&policyVer=3& before the subclass parts.
		if (!TextUtils.isEmpty(this.policyUrl)) query.append("policyUrl=").append(encode(this.policyUrl)).append('&');
		appendContextInfo(context, query);
		appendParams(query);
		this.query = query.toString();
		return this;
	}

	@Override
	public final String getQuery() {
		return this.query;
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "utf-8");
		} catch (Throwable t) {
			// An encoding failure is logged and yields an empty value, so the pair is still
			// written and the build goes on.
			Logger.error("!E0192:enc", t);
			return "";
		}
	}
}
