/*
 * Case-insensitive, so "y" also passes; a null response or an unset flag fails.
 */
package com.weldano.tad.sdk.policy;

/**
 * Whether the cached in-app info answer allows downloading ads.
 */
public final class AdValidator {

	public static boolean isValid( AdResponse response) {
		return response != null && "Y".equalsIgnoreCase( response.adAllowed);
	}
}
