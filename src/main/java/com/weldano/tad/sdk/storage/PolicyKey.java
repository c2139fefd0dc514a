/*
 * Names of the stored consent values: version, approval time, last popup time, details link and
 * flag.
 */
package com.weldano.tad.sdk.storage;

/**
 * Keys of the stored consent (privacy policy) state.
 */
public enum PolicyKey {
    PrivacyPolicyVersion, PrivacyPolicyApprovalDate, PrivacyPolicyLastPopupDateShowed, PrivacyPolicyTermsDetailUrl,
    PrivacyPolicyFlag
}
