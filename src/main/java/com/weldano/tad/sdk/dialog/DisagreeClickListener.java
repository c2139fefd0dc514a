/*
 * Handles the refuse button. It picks a session mode from the 15-day checkbox, and a stored
 * approval date overrides that mode with DisagreeTerms. In every case it then dismisses the dialog
 * and pauses the callback if one is given.
 */
package com.weldano.tad.sdk.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.banner.Pausable;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * [동의하지 않습니다] ClickListner
 */
final class DisagreeClickListener implements
		android.content.DialogInterface.OnClickListener {

	private final CheckBox noticeCheckBox;

	private final SdkContext session;

	private final Pausable callback;

	final TermsDialogHandler owner;

	DisagreeClickListener(TermsDialogHandler handler, CheckBox notice, SdkContext session,
			Pausable callback) {
		this.owner = handler;
		this.noticeCheckBox = notice;
		this.session = session;
		this.callback = callback;
	}

	public void onClick(DialogInterface dialogInterface, int which) {

		Logger.info("[pa-30]i-disagree");
		
		if (noticeCheckBox.isChecked()) {
			// 15이후 팝업 띄우기 처리
			session.setMode(TermsQueryMode.NoneAfter15User);
			Logger.info("[pa-31]:i-disagree.checked.after15");

			// Adds 14 days; hour 24 then rolls the lenient calendar to the midnight that starts
			// the next day. For example, a click on day 1 at 10:30 gives day 16 at 00:00.
			GregorianCalendar date = new GregorianCalendar();
			date.add(Calendar.DAY_OF_MONTH, 14);
			date.set(Calendar.HOUR_OF_DAY, 24);
			date.set(Calendar.MINUTE, 0);
			date.set(Calendar.SECOND, 0);
			date.set(Calendar.MILLISECOND, 0);

			session.setLastPopupDate(new StringBuilder(String
					.valueOf(date.getTimeInMillis())).toString());

		} else {
			// 15이전 팝업 처리
			Logger.info("[pa-32]:i-disagree.notchecked.after15");

			session.setLastPopupDate(null);
			session.setMode(TermsQueryMode.None);
			Logger.info("[pa-31]TermsQueryMode.None");
		}

		// This runs after either branch, so a stored approval date replaces NoneAfter15User or
		// None with DisagreeTerms but keeps the last popup date just set.
		String approved = session.getApprovalDate();
		if (!TextUtils.isEmpty(approved)) {
			session.setMode(TermsQueryMode
					.DisagreeTerms);
			Logger.info("[pa-50]TermsQueryMode.DisagreeTerms");
			session.markDialogShown();
		}

		dialogInterface.dismiss();

		if (callback != null)
			callback.pause();
	}
}
