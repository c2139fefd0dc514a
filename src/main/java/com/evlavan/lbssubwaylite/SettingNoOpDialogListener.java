/*
 * Dialog click listener with an empty handler, so a click only does what the dialog does by
 * default.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class SettingNoOpDialogListener implements DialogInterface.OnClickListener {
	final Setting setting;
	SettingNoOpDialogListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}	
}
