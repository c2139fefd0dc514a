/*
 * Dialog click listener whose handler is empty, so a click adds nothing to the dialog's own
 * behaviour.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class SettingNoOpListener implements DialogInterface.OnClickListener {
	final Setting setting;
	SettingNoOpListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}	
}
