/*
 * Dialog button listener that closes the Setting activity by finishing it on any click.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class SettingFinishListener implements DialogInterface.OnClickListener {
	final Setting setting;
	SettingFinishListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		setting.finish();
	}	
}
