/*
 * After each edit, calls loadStations on ShortPathActivity with the field's full text. The other
 * two callbacks do nothing.
 */
package com.evlavan.lbssubwaylite;

import android.text.Editable;
import android.text.TextWatcher;

final class ShortPathTextWatcher implements TextWatcher {
	final ShortPathActivity activity;
	ShortPathTextWatcher(ShortPathActivity s) {
		activity = s;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	@Override
	public final void afterTextChanged(Editable s) {
		activity.loadStations(s.toString());
	}
}
