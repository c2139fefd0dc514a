/*
 * Ends the banner activity once its close animation finishes: it releases the owner, sets
 * RESULT_OK with the banner state's text as the intent action, then finishes.
 */
package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

final class CloseAnimationListener implements Animation.AnimationListener {
    final BannerActivity owner;

    CloseAnimationListener(BannerActivity bannerActivity) {
    	owner = bannerActivity;
    }
    
	// closeAnimation이 끝난 후에 activity를 종료시킴.
    @Override
	public void onAnimationEnd(Animation animation) {
		owner.release();
		owner.activity.setResult(Activity.RESULT_OK, new Intent().setAction(owner.bannerState.toString()));
		owner.activity.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
