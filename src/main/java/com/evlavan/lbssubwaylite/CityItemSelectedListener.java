/*
 * Saves the city code at the chosen spinner position to preferences under "City", and copies the
 * code and the position into Setting's static fields.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;
import android.widget.AdapterView;

final class CityItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final Setting setting;
	CityItemSelectedListener(Setting s) {
		setting = s;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
		// position indexes cityCodes, so the spinner's entries must be in the same order as that
		// array.
		setting.prefsEditor.putInt("City", setting.cityCodes[position]);
		setting.prefsEditor.commit();
		Setting.selectedCity = setting.cityCodes[position];
		Setting.selectedCityIndex = position;
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {
		
	}
}
