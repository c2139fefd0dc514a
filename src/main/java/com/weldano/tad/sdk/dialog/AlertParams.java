/*
 * Holds the values collected by TermsDialogBuilder's setters, which create copies into an
 * AlertController; create skips any field left null.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

public final class AlertParams {


	
	public Context context;
	
	public DialogMode mode;


	public View customTitleView;
	
	public View customPanel;
	
	public Drawable icon;

	public CharSequence title;

	public CharSequence negativeText;
	
	
	public DialogInterface.OnClickListener negativeListener;

	public CharSequence positiveText;
	
	
	public DialogInterface.OnClickListener positiveListener;

	
	public CharSequence message;
	
	public View customView;
	
	public View.OnClickListener messageClickListener;
	
	/**
	 * Buttons supplied by the caller; setupDialog keeps them only when a custom panel replaces the
	 * built-in buttons.
	 */
	Button positiveButton;
	
	Button negativeButton;
	
	
	
	public AlertParams(final Context context) {
		super();
		this.context = context;
	}

}
