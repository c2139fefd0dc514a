/*
 * Runnable that shows a cancelable dialog with a transparent background holding a spinning
 * ProgressBar over the owner's activity. It keeps the dialog in the owner's field, which
 * HideProgressTask clears.
 */
package com.weldano.tad.sdk.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** 프로그래스바 표시 */
final class ShowProgressTask implements Runnable {
	/** 부모 */
    final PrivacyDialogActivity owner;

    /**
     * 생성자 
     *
     * @param owner 부모
     */
    ShowProgressTask(PrivacyDialogActivity owner) { this.owner = owner; }

    @Override
    public final void run() {
        // A dialog is created only when none exists, so repeated runs do not stack dialogs.
        if (owner.dialog == null) {
        	owner.dialog = new Dialog(owner.activity);
        	owner.dialog.setOwnerActivity(owner.activity);
        	owner.dialog.setContentView(new ProgressBar(owner.activity));
        	owner.dialog.setCancelable(true);
        	// Cancelling by back press goes to the owner's cancelListener.
        	owner.dialog.setOnCancelListener(owner.cancelListener);
        	owner.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        	owner.dialog.show();
        }
    }
}
