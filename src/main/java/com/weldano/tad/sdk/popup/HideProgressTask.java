/*
 * Runnable that hides and dismisses the owner's progress dialog, if one exists, and clears the
 * field so ShowProgressTask can build a fresh dialog later.
 */
package com.weldano.tad.sdk.popup;

/** 프로그래스바 감추기 */
final class HideProgressTask implements Runnable {
	/** 부모 */
    final PrivacyDialogActivity owner;

    /**
     * 생성자 
     *
     * @param owner 부모
     */
    HideProgressTask(PrivacyDialogActivity owner) { this.owner = owner; }

    @Override
    public final void run() {
        if (owner.dialog != null ) {
        	owner.dialog.hide();
        	owner.dialog.dismiss();
        	owner.dialog = null;
        }
    }
}
