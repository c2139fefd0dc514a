/*
 * Dialog window in the Theme_Dialog style whose layout and buttons come from its AlertController.
 * The controller is made in the constructor over this dialog's window, builds the views in
 * onCreate on the first show, and decides back-key handling on key-up.
 */
package com.weldano.tad.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

public final class TermsDialog extends Dialog implements DialogInterface {

	AlertController controller;

	protected TermsDialog(final Context context) {
		this(context, (byte) 0);
	}

	private TermsDialog(final Context context, final byte flag) {
		super(context, android.R.style.Theme_Dialog);
		controller = new AlertController(this, getWindow());
	}	

	@Override
	public final void hide() {
		super.hide();
	}

	@Override
	public final void onContentChanged() {
		cancel();
		super.onContentChanged();
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller.setupDialog();  
	}

	/**
	 * Returns false for every key, so presses are not consumed here and back handling happens in
	 * onKeyUp.
	 */
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return false; 
	}

	public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Consumes the key when the controller handled it, which is back in TermsAggreement mode;
        // otherwise the superclass handles it.
        if (controller.handleBackKey(keyCode)) {
            return true;    
        } else {                
            return super.onKeyUp(keyCode, event);
        }
	}

	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	public final Bundle onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	public final boolean onSearchRequested() {
		return super.onSearchRequested();
	}

	protected final void onStop() {
		super.onStop();
	}

	public final void onWindowAttributesChanged(
			WindowManager.LayoutParams layoutParams) {
		super.onWindowAttributesChanged(layoutParams);
	}

	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Also updates the controller, so a title view that is already built shows the new text at
	 * once.
	 */
	public final void setTitle(final CharSequence title) {
		super.setTitle(title);
		controller.setTitle(title);
	}
}
