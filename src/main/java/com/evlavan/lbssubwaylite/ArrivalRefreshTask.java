/*
 * Refreshes the arrival schedule, then reposts itself on a view one second later, so the refresh
 * repeats every second.
 */
package com.evlavan.lbssubwaylite;

final class ArrivalRefreshTask implements Runnable {
	final ArrivalInfo arrivalInfo;
	ArrivalRefreshTask(ArrivalInfo info) {
		arrivalInfo = info;
	}
	
	@Override
	public final void run() {
		arrivalInfo.refreshSchedule();
		arrivalInfo.findViewById(R.id.BackwardMin).postDelayed(this, 1000);
	}
}
