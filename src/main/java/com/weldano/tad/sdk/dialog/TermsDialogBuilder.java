/*
 * Fluent builder that gathers dialog settings in an AlertParams. create makes a TermsDialog,
 * copies the non-null settings into its AlertController and shows it. The copy has to come before
 * show, because show runs onCreate, where setupDialog reads the controller's fields to build the
 * views.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class TermsDialogBuilder {

    private final AlertParams params;

    public TermsDialogBuilder(final Context context) {
        this.params = new AlertParams(context);
    }

    public final TermsDialog create() {

        final TermsDialog dialog = new TermsDialog(this.params.context);
        final AlertParams params = this.params;
        final AlertController controller = dialog.controller;

        // A null mode is kept here and becomes Alert in setupDialog.
        controller.mode = params.mode;
        
        // A custom title view takes precedence: title and icon are then not copied.
        if (params.customTitleView != null) {
            controller.setCustomTitle(params.customTitleView);
        } else {
            if (params.title != null) {
                controller.setTitle(params.title);
            }
            if (params.icon != null) {
                controller.setIcon(params.icon);
            }
        }

        if (params.message != null) {
            controller.setMessage(params.message);
        }
        if (params.customView != null) {
            controller.setCustomView(params.customView);
        }
        
        if (params.messageClickListener != null) {
            controller.setMessageClickListener(params.messageClickListener);
        }

        // Text buttons get a Message only when a listener exists; setPositiveText clears the
        // listener, so the built-in positive button just dismisses the dialog.
        if (params.positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener, null);
        }
        if (params.negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener, null);
        }
        
        
        // A supplied button sets the stored text back to null, because setButton runs again with
        // null text; its listener, if any, becomes the button's Message.
        if (params.positiveButton != null) {
            controller.positiveButton = params.positiveButton;
            controller.setButton(DialogInterface.BUTTON_POSITIVE, null, params.positiveListener, null);
        }
        if (params.negativeButton != null) {
            controller.negativeButton = params.negativeButton;
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, null, params.negativeListener, null);
        }
        
 
        if (params.customPanel != null) {
            controller.setCustomPanel(params.customPanel);
        }
        
        // Returns the dialog after showing it; nothing here waits for a button press.
        dialog.show();
        return dialog;
    }

	public final TermsDialogBuilder setTitle(final CharSequence title) {
		this.params.title = title;
		return this;
	}
    
  public final TermsDialogBuilder setCustomPanel(final View customPanel) {
	  this.params.customPanel = customPanel;
      return this;
  }	
	
    public final TermsDialogBuilder setMode(final DialogMode mode) {
        this.params.mode = mode;
        return this;
    }
    

    public final TermsDialogBuilder setCustomView(final View customView) {
    	this.params.customView = customView;
        return this;
    }


    public final TermsDialogBuilder setMessage(final CharSequence message) {
        this.params.message = message;
        return this;
    }	
	
    /**
     * Also clears any listener set earlier by setPositiveButton, so call order matters.
     */
    public final TermsDialogBuilder setPositiveText(final CharSequence positiveButtonText) {

    	this.params.positiveText = positiveButtonText;
    	this.params.positiveListener = null;
        return this;
    }	

  /**
   * The listener is shared with the positive text button; calling setPositiveText afterwards
   * removes it.
   */
  public final TermsDialogBuilder setPositiveButton(Button positiveButton, DialogInterface.OnClickListener listener) {
      this.params.positiveButton = positiveButton;
      this.params.positiveListener = listener;
      return this;
  }

  public final TermsDialogBuilder setNegativeButton(Button negativeButton, DialogInterface.OnClickListener listener) {
      this.params.negativeButton = negativeButton;
      this.params.negativeListener = listener;
      return this;
  }    	
}
