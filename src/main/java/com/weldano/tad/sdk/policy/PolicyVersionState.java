/*
 * The code is the position in values(), so reordering the constants changes how codes are read.
 */
package com.weldano.tad.sdk.policy;

/**
 * The policy server's answer; the code is the ordinal (0, 1, 2).
 */
public enum PolicyVersionState {
	NoRecentVersion, RecentVersion, WithdrawerThroughCSCenter;

	/**
	 * An unknown code throws, which fails the parse.
	 */
	public static PolicyVersionState fromCode(int code) {
		// e.g. 2 gives WithdrawerThroughCSCenter; 3 or a negative code throws
		// ArrayIndexOutOfBoundsException.
		return values()[code];
	}
}
