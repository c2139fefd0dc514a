/*
 * Builds and shows a cancelable dialog for the owner's activity, with a transparent background and
 * a ProgressBar, only while none exists, so repeated runs keep a single dialog. Cancelling it
 * calls the owner's cancelListener, and HideProgressDialog clears the field.
 */
package com.weldano.tad.sdk.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

final class ShowProgressDialog implements Runnable { 
	final BannerActivity owner;
	ShowProgressDialog(BannerActivity bannerActivity) {
		owner = bannerActivity;
	}
	@Override
	public void run() {
		if(owner.dialog == null) {
			owner.dialog = new Dialog(owner.activity);
			owner.dialog.setOwnerActivity(owner.activity);
			owner.dialog.setContentView(new ProgressBar(owner.activity));
			owner.dialog.setCancelable(true);
			owner.dialog.setOnCancelListener(owner.cancelListener);
			owner.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			owner.dialog.show();
		}
	}
}
