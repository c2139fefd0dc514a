/*
 * Routes clicks from the dialog's two buttons to AlertController's handler. A button with a stored
 * message sends a copy of that message, and any other click sends a request to dismiss the
 * controller's dialog.
 */
package com.weldano.tad.sdk.dialog;

import android.os.Message;
import android.view.View;

final class AlertButtonListener implements View.OnClickListener {

	final AlertController controller;

	AlertButtonListener(final AlertController controller) {
		this.controller = controller;
	}

	/**
	 * click 이벤트 핸들러
	 * 
	 * @param view
	 */
	public final void onClick(final View view) {

		Message message = null;
		if ((view == this.controller.positiveButton)
				&& (this.controller.positiveMessage != null)) {
			// Message.obtain(Message) copies the stored template, so the template survives
			// sendToTarget and can be sent again on the next click.
			message = Message.obtain(this.controller.positiveMessage);
		} else if ((view == this.controller.negativeButton)
				&& (this.controller.negativeMessage != null)) {
			message = Message.obtain(this.controller.negativeMessage);
		} else {

			/*
			 * otherwise dismiss the dialog
			 */
			message = this.controller.handler.obtainMessage(1,
					this.controller.dialog);

		}

		if (message != null) {
			message.sendToTarget();
		}

	}

}
