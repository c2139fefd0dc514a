package com.evlavan.lbssubwaylite;

import android.widget.TextView;

final class ArrivalRefreshTask implements Runnable {
	final ArrivalInfo arrivalInfo;
	ArrivalRefreshTask(ArrivalInfo info) {
		arrivalInfo = info;
	}
	
	@Override
	public final void run() {
		// Refreshes the schedule and reposts itself every 1000 ms through the BackwardMin view,
		// until removed from that view's queue.
		arrivalInfo.refreshSchedule();
		final TextView testText = (TextView) arrivalInfo.findViewById(R.id.BackwardMin);
		testText.postDelayed(this, 1000);
	}
}
