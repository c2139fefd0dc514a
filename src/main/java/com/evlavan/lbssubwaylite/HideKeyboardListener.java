/*
 * On any click, hides the soft keyboard using the search input's window token, whichever view was
 * clicked.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardListener implements View.OnClickListener {
	final SearchStationList activity;
	HideKeyboardListener(SearchStationList s) {
		activity = s;
	}

	@Override
	public final void onClick(View v) {
		final InputMethodManager iMM = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The flag 0 asks to hide the keyboard with no extra conditions.
		iMM.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
	}	
}
