/*
 * Ends automatic registration: clears the flag, restores the button label and cancels notification
 * 2222.
 */
package com.evlavan.lbssubwaylite;

final class ResetRegisterTask implements Runnable {	
	@Override
	public final void run() {
		Setting.autoRegistering = false;
		Setting.registerButton.setText("자동 등록");
		Setting.notificationManager.cancel(2222);		
	}
}
