/*
 * Maps progress t onto the downward parabola 1.2 - (1.55t - 1.1)^2; at t = 0.5, for example, inner
 * is -0.325 and the result is about 1.094.
 */
package com.evlavan.lbssubwaylite;

import android.view.animation.Interpolator;

/**
 * Curve for the popup's item rail: it runs past the end and settles back.
 */
final class RailInterpolator implements Interpolator {
	final QuickActionPopup popup;
	RailInterpolator(QuickActionPopup q) {
		popup = q;
	}

	@Override
	public final float getInterpolation(float t) {
		// About 0 at t = 0, a peak of 1.2 at t = 0.71, and about 1 at t = 1.
		final float inner = t * 1.55f - 1.1f;
		return 1.2f - inner * inner;
	}
}
