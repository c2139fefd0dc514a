/*
 * Handles the agree button of the consent dialog by reading four checkboxes. With all four
 * checked, the session moves to AgreeingOnTerms. With only the receive box unchecked, it moves to
 * AgreeingOnlyTad. Both of these cases dismiss the dialog, record the approval time, clear the
 * last popup date and pause the callback if one is given. Otherwise it builds a notice naming each
 * unchecked required item and does not dismiss the dialog.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.banner.Pausable;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * [동의합니다] ClickListner
 */
final class AgreeClickListener implements android.content.DialogInterface.OnClickListener {
	
	/**
	 * The first three boxes are required for any agreement; adReceiveBox only chooses between the
	 * two agreement modes.
	 */
	private final CheckBox dataProvideBox;
	private final CheckBox dataUseBox;
	private final CheckBox locationUseBox;
	private final CheckBox adReceiveBox;
	
	private final SdkContext session;
	private final Pausable callback;
	private final Context context;

	final TermsDialogHandler owner;
	
	AgreeClickListener(TermsDialogHandler handler,
	// inputs
			CheckBox dataProvideBox,
			CheckBox dataUseBox,
			CheckBox locationUseBox,
			CheckBox adReceiveBox,			
			SdkContext session,
			Pausable callback, Context context) {
		owner = handler;
		// checkboxes
		this.dataProvideBox = dataProvideBox;
		this.dataUseBox = dataUseBox;
		this.locationUseBox = locationUseBox;
		this.adReceiveBox = adReceiveBox;

		this.session = session;
		this.callback = callback;
		this.context = context;
	}

	/**
	 * The order of the branches matters: the first needs all four boxes and the second only three,
	 * so swapping them would record AgreeingOnlyTad even with the receive box checked.
	 */
	public void onClick(DialogInterface dialogInterface, int which) {
		
		// 1)
		if (adReceiveBox.isChecked() 
			&& dataProvideBox.isChecked()
			&& dataUseBox.isChecked()
			&& locationUseBox.isChecked()
		) {
			dialogInterface.dismiss();
			session.setMode(TermsQueryMode.AgreeingOnTerms);
			
			// The time is stored as its decimal millisecond count, e.g. 1234 becomes "1234". The
			// null last popup date clears any date DisagreeClickListener stored earlier.
			long currentTime = new GregorianCalendar().getTimeInMillis();
			session.setApprovalDate(new StringBuilder(String.valueOf(currentTime)).toString());
			session.setLastPopupDate(null);
			Logger.info("[pa-29].i-agree");
			
			if (callback != null)
				callback.pause();
			
		} 
		// 2)
		else if (
			dataProvideBox.isChecked()
			&& dataUseBox.isChecked()
			&& locationUseBox.isChecked()
		) {
			dialogInterface.dismiss();		
			session.setMode(TermsQueryMode.AgreeingOnlyTad);
			
			long currentTime = new GregorianCalendar().getTimeInMillis();
			session.setApprovalDate(new StringBuilder(String.valueOf(currentTime)).toString());
			session.setLastPopupDate(null);
			Logger.info("[pa-29].i-agree");

			if (callback != null)
				callback.pause();

		} else {

			// Reaching here means at least one of the three required boxes is unchecked. The list
			// therefore holds one to three labels in the fixed order provide, use, location, and
			// never a label for adReceiveBox.
			List<String> pendingList = new ArrayList<String>();
			StringBuffer pendingText = new StringBuffer();

			if (!dataProvideBox.isChecked()){
				pendingList.add("개인정보 제공 항목");
			}
			
			if (!dataUseBox.isChecked()){
				pendingList.add("개인정보 수집 / 이용 항목");		
			}
			
			if (!locationUseBox.isChecked()) {
				pendingList.add("개인위치정보 수집 / 이용 항목");
			}
			
			Iterator<String> it = pendingList.iterator();

			String firstItem = null;
			if(null != (firstItem = it.next())){
								
				pendingText.append(firstItem);
				
				// Labels are joined with ", ", so unchecked use and location boxes give two labels
				// with one comma before the request sentence.
				while (it.hasNext()) {
					pendingText.append(", ");
					pendingText.append(it.next());
				}

				TermsDialogBuilder builder = new TermsDialogBuilder(context);

				builder.setTitle("T ad 이용동의 안내")
				.setMessage(
						new StringBuilder(pendingText.toString())
								.append(" 동의가 필요합니다. 원치 않으실 경우, <동의하지 않습니다>를 클릭해주시기 바랍니다.")
								.toString()).setPositiveText("확인");

				builder.create();
			} else {
				Logger.info("[pa-29.2]it something wrong");
			}

		}
	}
}
