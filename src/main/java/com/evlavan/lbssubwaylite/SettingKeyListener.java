/*
 * Finishes Setting on any key event the dialog receives, key down or up, and returns true to
 * consume it.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SettingKeyListener implements DialogInterface.OnKeyListener {
	final Setting setting;
	SettingKeyListener(Setting s) {
		setting = s;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		setting.finish();
		return true;
	}
}
