/*
 * Refreshes the countdown, then reposts itself on timeText with a 1000 ms delay, so each tick
 * comes one second after the previous refresh has finished.
 */
package com.evlavan.lbssubwaylite;

/**
 * Refreshes the last-train countdown once a second until LastTrainActivity.onPause removes it.
 */
final class ClockTicker implements Runnable {
	final LastTrainActivity activity;
	ClockTicker(LastTrainActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		activity.refreshCountdown();
		activity.timeText.postDelayed(this, 1000);
	}
}
