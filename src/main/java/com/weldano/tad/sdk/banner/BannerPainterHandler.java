/*
 * Handler that takes a retired banner view from msg.obj, switches it off through
 * ViewEventListener.disableViewProperty and removes it from the painter's container.
 */
package com.weldano.tad.sdk.banner;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldano.tad.sdk.Logger;

final class BannerPainterHandler extends Handler {

	final BannerPainter owner;

	BannerPainterHandler(BannerPainter owner) {
		this.owner	= owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Messages without a view are ignored.
		if (msg.obj == null) return;

		View oldBanner	= (View)msg.obj;
		Logger.debug("disableViewProperty oldBanner in BannerPainter");
		((ViewEventListener)oldBanner).disableViewProperty();
		owner.container.removeView(oldBanner);
	}
}
