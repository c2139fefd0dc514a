/*
 * Stage identifiers that a TermsFlow reports through getMode.
 */
package com.weldano.tad.sdk.dialog;

public enum TermsFlowState {
	DialogAPICalled, AuthenthicationRequested, TIdentityClicked, PromotionJoin
}
