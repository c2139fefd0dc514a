/*
 * A thread whose only work is posting InitializePropertiesRequest to the owner's handler, which
 * processes it on the handler's own thread.
 */
package com.weldano.tad.sdk.popup;

final class InitializeRequestThread extends Thread {
	final BannerActivity owner;

	InitializeRequestThread(BannerActivity bannerActivity) {
		owner = bannerActivity;
	}

	@Override
	public void run() {
		owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.InitializePropertiesRequest.ordinal()).sendToTarget();
	}
}
