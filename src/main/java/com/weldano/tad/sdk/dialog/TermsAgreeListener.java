/*
 * Checks the four consent boxes when the agree button is pressed. With the three required boxes
 * checked, it dismisses the dialog and stores agreement in SdkContext: AgreeingOnTerms if the
 * ad-receive box is also checked, AgreeingOnlyTad if not. It then records the approval time and
 * pauses the owner's callback. Otherwise it opens a second notice dialog naming the unchecked
 * required items and leaves the consent dialog open.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

final class TermsAgreeListener implements DialogInterface.OnClickListener {
	final TermsPopupHandler owner;
	private final CheckBox policyCheck;
	private final CheckBox collectionCheck;
	private final CheckBox locationCheck;
	private final CheckBox adReceiveCheck;
	private final SdkContext manager;
	private final Context context;

	TermsAgreeListener(final TermsPopupHandler owner,
			final CheckBox policyCheck, final CheckBox collectionCheck,
			final CheckBox locationCheck, final CheckBox adReceiveCheck,
			final SdkContext manager, final Context context) {
		this.owner = owner;
		this.policyCheck = policyCheck;
		this.collectionCheck = collectionCheck;
		this.locationCheck = locationCheck;
		this.adReceiveCheck = adReceiveCheck;
		this.manager = manager;
		this.context = context;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		// All four boxes checked records full agreement. The ad-receive box is the only optional
		// one, which the next branch covers.
		if (this.policyCheck.isChecked() && this.collectionCheck.isChecked()
				&& this.locationCheck.isChecked() && this.adReceiveCheck.isChecked()) {
			// Both agreeing branches store the same policy flag, policy URL and dates; they differ
			// only in mode and log tag.
			dialog.dismiss();
			this.manager.setMode(TermsQueryMode.AgreeingOnTerms);
			manager.getPrivateInfo().setPolicyFlag("0");
			manager.getPrivateInfo().setPolicyUrl(DisplayUtils.SERVER + "/getLatestPolicyInfo.do");
			
			// The approval date is the current time in milliseconds since the epoch, written as
			// decimal digits; the last popup date is reset to null.
			final long now = new GregorianCalendar().getTimeInMillis();
			this.manager.setApprovalDate(new StringBuilder(String.valueOf(now)).toString());
			this.manager.setLastPopupDate(null);

			Logger.log("[pa-29].i-agree " + "AgreeingOnTerms");
		
			// Runs only after all the SdkContext updates above.
			this.owner.callback.pause();
			
		} else if (this.policyCheck.isChecked() && this.collectionCheck.isChecked() && this.locationCheck.isChecked()) {
			dialog.dismiss();
			this.manager.setMode(TermsQueryMode.AgreeingOnlyTad);
			manager.getPrivateInfo().setPolicyFlag("0");
			manager.getPrivateInfo().setPolicyUrl(DisplayUtils.SERVER + "/getLatestPolicyInfo.do");
			
			final long now = new GregorianCalendar().getTimeInMillis();
			this.manager.setApprovalDate(new StringBuilder(String.valueOf(now)).toString());
			this.manager.setLastPopupDate(null);

			Logger.log("[pa-29.1].i-agree " + "AgreeingOnlyTad");

			this.owner.callback.pause();

		} else {
			// Only the three required boxes are listed; for example, policy and location unchecked
			// gives "개인정보 제공 항목, 개인위치정보 수집 / 이용 항목" followed by the notice text.
			final List<String> pendingItems = new ArrayList<String>();
			final StringBuffer pendingText = new StringBuffer();
			if (!this.policyCheck.isChecked()) {
				pendingItems.add("개인정보 제공 항목");
			}
			if (!this.collectionCheck.isChecked()) {
				pendingItems.add("개인정보 수집 / 이용 항목");
			}
			if (!this.locationCheck.isChecked()) {
				pendingItems.add("개인위치정보 수집 / 이용 항목");
			}

			final Iterator<String> iterator = pendingItems.iterator();
			// Safe only because the list holds at least one entry. The ad-receive box is never
			// listed, being optional.
			String next = iterator.next();
			if (next != null) {
				pendingText.append(next);

				while (iterator.hasNext()) {
					pendingText.append(", ");
					pendingText.append(iterator.next());
				}
			
				// The notice has no mode and one button without a listener, so pressing it only
				// dismisses the notice; create also shows it.
				TermsDialogBuilder tdb = new TermsDialogBuilder(this.context);
					tdb
					.setTitle("T ad 이용동의 안내")
					.setMessage(
							new StringBuilder(String.valueOf(pendingText.toString()))
									.append(
											" 동의가 필요합니다. 원치 않으실 경우, <동의하지 않습니다>를 클릭해주시기 바랍니다.")
									.toString())
					.setPositiveText("확인");
					tdb.create();
				
			}else{
				Logger.log("[pa-29.2]" + "it something wrong" );
			}
		}
	}
}
