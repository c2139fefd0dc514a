/*
 * When a message arrives, sends the tracker's last location, formatted, to its listener, but only
 * while the tracker is running.
 */
package com.weldano.tad.sdk.sensing;

import android.os.Handler;
import android.os.Message;

final class LocationHandler extends Handler {
	final LocationTracker tracker;
	LocationHandler(LocationTracker parent) {
		tracker = parent;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		if (tracker.running && tracker.listener != null) {
			tracker.listener.onMessage(tracker.formatLocation(tracker.lastLocation));
		}
	}
}
