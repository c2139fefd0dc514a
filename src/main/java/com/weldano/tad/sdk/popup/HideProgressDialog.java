/*
 * Hides, dismisses and nulls the owner's progress dialog, so a later show builds a new one, and a
 * repeat run does nothing.
 */
package com.weldano.tad.sdk.popup;

final class HideProgressDialog implements Runnable { 
	final BannerActivity owner;
	HideProgressDialog(BannerActivity bannerActivity) {
		owner = bannerActivity;
	}
	@Override
	public void run() {
		if(owner.dialog != null) {
			owner.dialog.hide();
			owner.dialog.dismiss();
			owner.dialog = null;
		}
	}
}
