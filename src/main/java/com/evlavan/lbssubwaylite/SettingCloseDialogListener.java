/*
 * Dialog button listener that finishes the Setting activity, whichever button it is attached to.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class SettingCloseDialogListener implements DialogInterface.OnClickListener {
	final Setting setting;
	SettingCloseDialogListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		setting.finish();
	}
}
