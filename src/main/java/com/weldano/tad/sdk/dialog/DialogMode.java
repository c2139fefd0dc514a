/*
 * Layout and back-key variants applied by AlertController; null means Alert.
 */
package com.weldano.tad.sdk.dialog;

public enum DialogMode {
		TermsAggreement,
		Alert;
}
