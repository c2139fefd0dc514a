/*
 * Runs button actions. A message whose what is BUTTON_POSITIVE or BUTTON_NEGATIVE carries a
 * DialogInterface.OnClickListener in obj. Any other what, such as the 1 sent by
 * AlertButtonListener, carries a dialog to dismiss.
 */
package com.weldano.tad.sdk.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ButtonHandler extends Handler {

	// Reference to Dialog using this button handler
	private WeakReference dialogRef = null;

	/**
	 * The dialog is held weakly, so after it is collected the listener receives null.
	 */
	public ButtonHandler(final DialogInterface dialog) {
		dialogRef = new WeakReference(dialog);
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
			((DialogInterface.OnClickListener) msg.obj).onClick(
					(DialogInterface) dialogRef.get(), msg.what);
			break;

		default:
			((DialogInterface) msg.obj).dismiss();
		}
	}
}
