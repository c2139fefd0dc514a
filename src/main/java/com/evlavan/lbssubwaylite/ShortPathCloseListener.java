/*
 * Click listener that finishes the ShortPathActivity it holds, closing that screen.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class ShortPathCloseListener implements View.OnClickListener {
	final ShortPathActivity activity;
	ShortPathCloseListener(ShortPathActivity s) {
		activity = s;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
