/*
 * Reruns the station search after every edit, passing the whole current text to
 * updateSearchResults. The other two callbacks do nothing.
 */
package com.evlavan.lbssubwaylite;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	final SearchStationList activity;
	SearchTextWatcher(SearchStationList s) {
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
		activity.updateSearchResults(s.toString());
	}
}
