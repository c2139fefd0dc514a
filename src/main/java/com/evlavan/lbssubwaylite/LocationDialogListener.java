/*
 * Dialog button listener that sets the "location" preference to true and commits it at once.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class LocationDialogListener implements DialogInterface.OnClickListener {	
	final Setting setting;
	LocationDialogListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		setting.prefsEditor.putBoolean("location", true);
		setting.prefsEditor.commit();
	}
}
