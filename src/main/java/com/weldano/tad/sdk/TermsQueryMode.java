/*
 * Named states of the terms flow; the constants carry no data or behavior of their own.
 */
package com.weldano.tad.sdk;

/**
 * The user's state in the terms (consent) flow.
 */
public enum TermsQueryMode {
    None, NoneNoWriting, TheOpening, AgreeingOnTerms, AgreeingOnlyTad, DisagreeTerms, InquryToWitdrawTerms,
    InquryToWitdrawTermsTad, NoneUnlimitDateUser, NoneAfter15User
}
