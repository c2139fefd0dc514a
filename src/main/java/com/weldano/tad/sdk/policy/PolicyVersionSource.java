/*
 * Supplies the policy version that PolicyQueryBuilder.loadParams writes as policyVer.
 */
package com.weldano.tad.sdk.policy;

public interface PolicyVersionSource {
	
	public String getPolicyVersion();
}
