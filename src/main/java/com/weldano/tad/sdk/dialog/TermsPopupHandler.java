/*
 * Builds the same four-row consent dialog as TermsDialogHandler but without its gating. isEnabled
 * always builds and returns true unless a dialog is already open, and shouldShow always returns
 * false. Agree, refuse and detail clicks go to TermsAgreeListener, TermsDisagreeListener and
 * TermsActionListener, each given this handler. isRequired closes the single dialog held in the
 * field, and handleResult ends the query with the session's current mode.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.WebBanner;
import com.weldano.tad.sdk.banner.Pausable;
import com.weldano.tad.sdk.landing.AdFactory;
import com.weldano.tad.sdk.landing.NetworkAd;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.PolicyResponse;

public final class TermsPopupHandler implements TermsFlow {
	/**
	 * Separate from TermsDialogHandler's density; set in isEnabled before any row is built.
	 */
	private static float density;
	
	/**
	 * Dp times density over 1.5, truncated; e.g. 80 at density 2.0 gives 106.
	 */
	private static int toPixels(int dp) {
		return (int) (dp * density / 1.5f);
	}
	
	Pausable callback;
	Pausable fallbackCallback;
	private TermsDialog dialog;

	public TermsPopupHandler(Pausable callback, Pausable fallback) {
		this.callback = callback;
		this.fallbackCallback = fallback;
	}

	private LinearLayout createConsentRow(Context context, String term, SdkContext session, CheckBox checkbox) {
	
		LinearLayout rowLayout = new LinearLayout(context);
		LayoutParams textParams = new LayoutParams(toPixels(300), LayoutParams.WRAP_CONTENT);
		TextView labelView = new TextView(context);
		labelView.setLayoutParams(textParams);
		labelView.setGravity(Gravity.CENTER_HORIZONTAL);
		labelView.setTextColor(Color.WHITE);
		labelView.setText(term);
		rowLayout.addView(labelView);
						
        checkbox.setChecked(true);
        
        LayoutParams checkboxParams = new LayoutParams(toPixels(52), toPixels(52));
        checkbox.setLayoutParams(checkboxParams);
        
        rowLayout.addView(checkbox);
        
		Button detailButton = new Button(context);
		
		LayoutParams buttonParams = new LayoutParams(LayoutParams.FILL_PARENT, toPixels(60));
		detailButton.setLayoutParams(buttonParams);
		detailButton.setText("상세");
		
		
		PolicyResponse privateInfo = session.getPrivateInfo();
		WebBanner ad = new WebBanner();
		ad.setPopup(true);
		// A null policy URL is replaced with the server's latest-policy path and written back into
		// the session's PolicyResponse, so later rows see it.
		if (privateInfo.getPolicyUrl() == null) {
			privateInfo.setPolicyUrl(DisplayUtils.SERVER + "/getLatestPolicyInfo.do");
		}
		ad.setUrl(privateInfo.getPolicyUrl());
		
		AdFactory factory = AdFactory.getInstance(); 
		// Each row gets its own ad instance for its detail button.
		final NetworkAd tadAd = factory.createAdFromItem(context, ad);
		detailButton.setOnClickListener(new TermsActionListener(this, tadAd));
		
		rowLayout.addView(detailButton);
		return rowLayout;		
	}
	
	@Override
	public TermsFlowState getMode() {
		return TermsFlowState.TIdentityClicked;
	}
	
	/**
	 * Unlike TermsDialogHandler, this does not mark the session initialized.
	 */
	@Override
	public void handleResult(AdResponse response) {

		SdkContext session = SdkContext.getInstance();
		TermsQueryMode mode = session.getMode();
		Logger.info("end.private-info:" + mode);

		session.endTermsQuery(mode, response);
	}
	
	/**
	 * Returns false for every mode, so no policy refresh happens here.
	 */
	@Override
	public boolean shouldShow(Context context) {
		return false;
	}
	
	/**
	 * The open-dialog check comes first, so a second call before isRequired throws without
	 * building anything.
	 */
	@Override
	public boolean isEnabled(Context context) {
		boolean show = false;

		if (dialog != null) {
			throw new IllegalStateException(
					"dialog is not null. it already has open dialog");
		}

		SdkContext session = SdkContext.getInstance();
		
		// body layout 정의....
		LinearLayout accessBodyLayout = new LinearLayout(context);
		// Set before createConsentRow and buttonParams use toPixels; on a first call, moving it
		// later would size those views at zero.
		density = context.getResources().getDisplayMetrics().density;
		accessBodyLayout.setOrientation(LinearLayout.VERTICAL);
		accessBodyLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		accessBodyLayout.setBackgroundColor(Color.BLACK);
		accessBodyLayout.setPadding(5,5,5,1);
		// accessBodyLayout에 대한 text 넣기.
		TextView contentText = new TextView(context);
		contentText.setText(" T ad는 고객 맞춤형 광고 서비스를 제공하고 있습니다. 미동의한 경우 일반광고가 노출됩니다.");
		
		//accesBodyLayout에 대한 checkboxWitTextView 넣기.
		CheckBox policyCheck = new CheckBox(context);
		CheckBox collectionCheck = new CheckBox(context);
		CheckBox locationCheck = new CheckBox(context);
		CheckBox adReceiveCheck = new CheckBox(context);
		
		String title1 = "개인정보 제공 동의";
		String title2 = "개인정보 수집/이용동의";
		String title3 = "개인위치정보 수집/이용동의";
		String title4 = "정보광고 수신 동의";
		LinearLayout policyRow = createConsentRow(context, title1, session, policyCheck);
		LinearLayout collectionRow = createConsentRow(context, title2, session, collectionCheck);
		LinearLayout locationRow = createConsentRow(context, title3, session, locationCheck);
		LinearLayout adReceiveRow = createConsentRow(context, title4, session, adReceiveCheck);
		
		accessBodyLayout.addView(contentText);
		accessBodyLayout.addView(policyRow);
		accessBodyLayout.addView(collectionRow);
		accessBodyLayout.addView(locationRow);
		accessBodyLayout.addView(adReceiveRow);
		
		// One LayoutParams with weight 1.0 is shared by both buttons, so each takes half the panel
		// width at 80 dp high.
		LayoutParams buttonParams = new LayoutParams(LayoutParams.FILL_PARENT, toPixels(80), 1.0f);
		Button agreeButton  = new Button(context);
		agreeButton.setText("동의합니다");
		agreeButton.setTextSize(12);
		
		Button disagreeButton = new Button(context);
		disagreeButton.setText("동의하지 않습니다");
		disagreeButton.setTextSize(12);
		
		/********************* 마지막 레이아웃 position 제어... *****************************/
		LinearLayout lastLayout = new LinearLayout(context);
		lastLayout.setOrientation(LinearLayout.HORIZONTAL);
		lastLayout.setBackgroundColor(Color.GRAY);
		lastLayout.setPadding(0, 10, 0, 0);
		
		lastLayout.addView(agreeButton, buttonParams);
		lastLayout.addView(disagreeButton, buttonParams);
		/****************************************************************/
	
		final TermsDialogBuilder builder = new TermsDialogBuilder(context)
			.setTitle("T ad 개인맞춤 광고서비스 이용동의")
			.setCustomView(accessBodyLayout)
			.setCustomPanel(lastLayout)
			.setMode(DialogMode.TermsAggreement);
		
		// The checkboxes go in provide, collect, location, receive order, the order the rows
		// appear in.
		builder.setPositiveButton(agreeButton,
				new TermsAgreeListener(this,
						// checkboxes
						policyCheck,
						collectionCheck,
						locationCheck,
						adReceiveCheck,
						session, context));
		builder.setNegativeButton(disagreeButton,
				new TermsDisagreeListener(this, session));
		
		// From here until isRequired runs, another isEnabled call throws.
		dialog = builder.create();
		show = true;
		
		Logger.info("[pa-34]show");
		return show;
	}
	
	@Override
	public boolean isRequired() {
		// Returns true only when a dialog was open and has now been dismissed and cleared.
		boolean dismiss = false;
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
			dismiss = true;
		}
		return dismiss;
	}
}
