/*
 * Dialog button listener that starts SearchStationList from Setting's base context, with the extra
 * btnRegisterBTS set to the string "1".
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;
import android.content.Intent;

final class RegisterDialogListener implements DialogInterface.OnClickListener {
	final Setting setting;
	RegisterDialogListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final Intent intentSearchStation = new Intent(
		setting.getBaseContext(), SearchStationList.class);
		intentSearchStation.putExtra("btnRegisterBTS", "1");
		setting.startActivity(intentSearchStation);
	}	
}
