/*
 * Calls the owning image view's click listener with a null view when run; does nothing if no
 * listener is set.
 */
package com.weldano.tad.sdk.banner;

final class DelayedClickRunnable implements Runnable {
	final AdImageView owner;

	DelayedClickRunnable(AdImageView view) {
		this.owner = view;
	}

	@Override
	public final void run() {
		if (owner.clickListener != null) {
			owner.clickListener.onClick(null);
		}
	}
}
