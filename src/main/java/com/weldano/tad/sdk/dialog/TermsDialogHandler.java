/*
 * Builds and owns the consent dialog behind the TermsFlow contract. shouldShow refreshes the
 * policy version from the server, but only for the two withdraw-inquiry modes. isEnabled builds
 * the dialog: four pre-checked consent rows, an agree button, a deny button and a 15-day checkbox,
 * each wired to the listener classes here. isRequired closes it. At most one dialog is held in the
 * field, and the static density must be set by isEnabled before any pixel size is computed.
 */
package com.weldano.tad.sdk.dialog;

import android.content.Context;
import android.graphics.Color;
import android.net.NetworkInfo.State;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.WebBanner;
import com.weldano.tad.sdk.banner.Pausable;
import com.weldano.tad.sdk.landing.AdFactory;
import com.weldano.tad.sdk.landing.NetworkAd;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.network.NetworkTask;
import com.weldano.tad.sdk.network.PrivateInfoRequest;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.PolicyQueryBuilder;
import com.weldano.tad.sdk.policy.PolicyResponse;

import java.io.IOException;

public final class TermsDialogHandler implements TermsFlow {

	/**
	 * Shared by all instances; shouldShow reloads policyLoader from the session before each server
	 * query.
	 */
	private final static PrivateInfoRequest requester
			= new PrivateInfoRequest();
	private final static PolicyQueryBuilder policyLoader
			= new PolicyQueryBuilder();
	/**
	 * Zero until isEnabled first runs; toPixels depends on it.
	 */
	private static float density;
	
	/**
	 * Scales dp relative to a 1.5 density and truncates, e.g. 52 gives 52 at density 1.5 and 104
	 * at density 3.0.
	 */
	private static int toPixels(int dp) {
		return (int) (dp * density / 1.5f);
	}
	
	private Pausable callback;
	/**
	 * Non-null only while a dialog built by isEnabled is open; isEnabled throws if it is still
	 * set.
	 */
	private TermsDialog dialog;

	public TermsDialogHandler(Pausable callback) {
		this.callback = callback;
	}

	/**
	 * Builds one horizontal row of label, checkbox and detail button. The caller keeps the
	 * checkbox so the listeners can read it later. session.getPrivateInfo() must return a non-null
	 * value, and its policy URL becomes a popup WebBanner ad started from the detail button.
	 */
	private LinearLayout createConsentRow(Context context, String term, SdkContext session, CheckBox checkbox) {
		LinearLayout termsLayout = new LinearLayout(context);
		LayoutParams textPrarms = new LayoutParams(toPixels(300), LayoutParams.WRAP_CONTENT);
		TextView labelView = new TextView(context);
		labelView.setLayoutParams(textPrarms);
		labelView.setGravity(Gravity.CENTER_HORIZONTAL);
		labelView.setTextColor(Color.WHITE);
		labelView.setText(term);
		termsLayout.addView(labelView);
						
        // Every box starts checked, so agreeing without changes leads AgreeClickListener to
        // AgreeingOnTerms.
        checkbox.setChecked(true);
        LayoutParams checkPrarms = new LayoutParams(toPixels(52), toPixels(52));
        checkbox.setLayoutParams(checkPrarms);
        
        termsLayout.addView(checkbox);
        
		Button detailButton = new Button(context);
		LayoutParams buttonPrarms = new LayoutParams(LayoutParams.FILL_PARENT, toPixels(60));
		
		detailButton.setLayoutParams(buttonPrarms);
		detailButton.setText("상세");
		
		PolicyResponse info = session.getPrivateInfo();
		
		WebBanner creative = new WebBanner();
		creative.setPopup(true);
		creative.setUrl(info.getPolicyUrl());
		
		AdFactory factory = AdFactory.getInstance(); 
		NetworkAd ad = factory.createAdFromItem(context, creative);
		detailButton.setOnClickListener(new DismissViewClickListener(this, ad));
		
		termsLayout.addView(detailButton);
		return termsLayout;		
	}
	
	@Override
	public TermsFlowState getMode() {
		return TermsFlowState.DialogAPICalled;
	}
	
	/**
	 * Ends the terms query with whatever mode the listeners left in the session, then marks the
	 * session initialized.
	 */
	@Override
	public void handleResult(AdResponse response) {

		SdkContext session = SdkContext.getInstance();
		TermsQueryMode mode = session.getMode();
		Logger.info("end.private-info:" + mode);

		session.endTermsQuery(mode, response);
		session.markInitialized();
	}
	
	/**
	 * Returns true exactly when the mode is one of the two withdraw-inquiry modes, whether or not
	 * the fetch succeeds; any other mode returns false without touching the network.
	 */
	@Override
	public boolean shouldShow(Context context) {
		boolean query = false;
		
		SdkContext session = SdkContext.getInstance();
		TermsQueryMode mode = session.getMode();
		
		// The session must hold a mode before this is called.
		if (mode == null) 
			throw new IllegalStateException("!E0201.TermsQuertMode is Null");
		
		if (!TermsQueryMode.InquryToWitdrawTerms.equals(mode) && !TermsQueryMode.InquryToWitdrawTermsTad.equals(mode)) {
			Logger.info("[pa-60]not connect");		
		} else {
			// With no connection, the session gets null in place of a fetched version.
			State state = NetworkTask.getNetworkState(context);
			if (!State.CONNECTED.equals(state)) {
				session.handleRecentVersion(null);
				Logger.info("!E0163:all netowrk connects are closed");		
				Logger.info("[pa-16]:doDecision.connection exception");		
				query = true;
			} else {
				Logger.info("[pa-23]connect");			
				// The session serves as both arguments. The chain builds the auth-server URL from
				// these params, fetches, parses and hands the result to the session.
				policyLoader.loadParams(session, session);
				try {
					session.handleRecentVersion(requester
					.buildUrl(context, DisplayUtils.AUTH_SERVER, policyLoader)
					.fetchInfo()
					.parseInfo()
					.getInfo());
					
				} catch (TadException e) {					
					// Both exception types are handled alike: null is passed, as in the offline
					// case, and true is still returned.
					session.handleRecentVersion(null);
					Logger.info("[pa-16]:doDecision.connection exception");
					Logger.error("!E0166: private info properties settled from disk", e);

				} catch (IOException e) {
					session.handleRecentVersion(null);
					Logger.info("[pa-16]:doDecision.connection exception");
					Logger.error("!E0166: private info properties settled from disk", e);
				}
				query =  true;
			}
		}
		
		return query;
	}
	
	/**
	 * Closes and forgets the open dialog; returns true only if one was open, so a second call
	 * returns false.
	 */
	@Override
	public boolean isRequired() {
		boolean dismiss = false;
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
			dismiss = true;
		}
		return dismiss;
	}
	
	/**
	 * The dialog is built only when no request is pending and the session reports the popup as
	 * showing. The pending flag is set first, so a repeated call skips building. Otherwise the
	 * callback is paused and false is returned.
	 */
	@Override
	public boolean isEnabled(Context context) {
		boolean show = false;

		// Must come before every toPixels call below, including those inside createConsentRow.
		density = context.getResources().getDisplayMetrics().density;

		SdkContext session = SdkContext.getInstance();
		
		if (!session.hasPendingRequest() && session.isPopupShowing()) {
	
			session.setHasPendingRequest(true);

			// The pending flag is already set here, so this throw leaves it set.
			if (dialog != null)
				throw new IllegalStateException(
						"dialog is not null. it already has open dialog");

			Logger.info("[pa-27]SdkContext.show");
			
			Pausable pauser = this.callback;
			
			/************* main ********************/
			LinearLayout lastLayout = new LinearLayout(context);
			lastLayout.setOrientation(LinearLayout.HORIZONTAL);
			lastLayout.setBackgroundColor(Color.GRAY);
			/****** last end ******/
			
			/************ main2 ***************/
			LinearLayout mainLayout = new LinearLayout(context);
			mainLayout.setOrientation(LinearLayout.VERTICAL);
			mainLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			mainLayout.setBackgroundColor(Color.BLACK);
			mainLayout.setPadding(5, 5, 5, 5);
			/************ main2 end ***************/
			
			/************** 텍스트  *****************/
			TextView textView = new TextView(context);
			textView.setText(" T ad는 고객 맞춤형 광고 서비스를 제공하고 있습니다. 미동의한 경우 일반광고가 노출됩니다.");	
			/************** 텍스트 end  *****************/
		
			
			/***************** 약관동의 *******************/
			CheckBox dataProvideBox = new CheckBox(context);
			CheckBox dataUseBox = new CheckBox(context);
			CheckBox locationUseBox = new CheckBox(context);
			CheckBox adReceiveBox = new CheckBox(context);
			
			String first = "개인정보 제공 동의";
			String second = "개인정보 수집/이용동의";
			String third = "개인위치정보 수집/이용동의";
			String fourth = "정보광고 수신 동의";
			
			LinearLayout dataProvideRow = createConsentRow(context, first, session, dataProvideBox);
			LinearLayout dataUseRow = createConsentRow(context, second, session, dataUseBox);
			LinearLayout locationUseRow = createConsentRow(context, third, session, locationUseBox);
			LinearLayout adReceiveRow = createConsentRow(context, fourth, session, adReceiveBox);
			
			mainLayout.addView(textView);
			mainLayout.addView(dataProvideRow);
			mainLayout.addView(dataUseRow);
			mainLayout.addView(locationUseRow);
			mainLayout.addView(adReceiveRow);
			
			/***************** 약관동의 end *******************/

			/********** 버튼 1 ******************/
			LayoutParams buttonPrarms = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			// Its weight equals wrapperParams', so the bottom panel splits evenly between the
			// agree button and the deny column.
			buttonPrarms.weight =  0.5f;
			Button agreeButton = new Button(context);
			agreeButton.setText("동의합니다");
			agreeButton.setTextSize(14);

			/************* 버튼2 **********************/
			LinearLayout buttonWrapper = new LinearLayout(context);
			buttonWrapper.setOrientation(LinearLayout.VERTICAL);
			
			LayoutParams wrapperParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			wrapperParams.weight =  0.5f;		
			Button denyButton = new Button(context);
			
			denyButton.setText("동의하지 않습니다");
			denyButton.setTextSize(11);

			// The same policy-URL ad as the detail buttons, attached through DismissClickListener,
			// which starts it on click.
			PolicyResponse info = session.getPrivateInfo();
			WebBanner creative = new WebBanner();
			creative.setPopup(true);
			creative.setUrl(info.getPolicyUrl());
			AdFactory factory = AdFactory.getInstance(); 
			NetworkAd ad = factory.createAdFromItem(context, creative);
			denyButton.setOnClickListener(new DismissClickListener(this, ad));						
			/*************** 버튼 2 구현부 end  ***************/
			buttonWrapper.addView(denyButton, new LayoutParams(LayoutParams.FILL_PARENT, toPixels(60)));
			
			
			/******************** 버튼 3 구현부  ******************/		
			CheckBox dayCheckBox = new CheckBox(context);
			dayCheckBox.setText("15일동안 이 창 안보이기");
			dayCheckBox.setTextSize(12);
			LayoutParams dayCheckParams = new LayoutParams(LayoutParams.FILL_PARENT, toPixels(50));
			// The negative top margin pulls the checkbox 5 pixels up toward the deny button.
			dayCheckParams.setMargins(0, -5, 0, 0);
			/******************** 버튼 3 구현부 end  ******************/		
			buttonWrapper.addView(dayCheckBox, dayCheckParams);
			
			/************** 마지막 레이아웃 구현부  ***************/
			lastLayout.setPadding(5, 5, 3, 1);
			lastLayout.addView(agreeButton, buttonPrarms);
			lastLayout.addView(buttonWrapper, wrapperParams);
			/************** 마지막 레이아웃 구현부 end ***************/
			
			TermsDialogBuilder builder = new TermsDialogBuilder(context)
			.setTitle("T ad 개인맞춤 광고서비스 이용동의")
			.setCustomView(mainLayout)
			.setCustomPanel(lastLayout)
			.setMode(DialogMode.TermsAggreement);
			
			
			// The boxes go in provide, use, location, receive order to match AgreeClickListener's
			// constructor; swapping them would change which labels its notice lists.
			builder.setPositiveButton(agreeButton,
					new AgreeClickListener(this,
							// checkboxes
							dataProvideBox,
							dataUseBox,
							locationUseBox,
							adReceiveBox, 
							session, pauser, context));
			builder.setNegativeButton(denyButton,
					new DisagreeClickListener(this, dayCheckBox,
							session, pauser));		
			
			// Ticking the 15-day box clicks the deny button through ToggleCheckListener, so it
			// refuses at once with that box checked.
			dayCheckBox
				.setOnCheckedChangeListener(	new ToggleCheckListener(this, denyButton));
			
			dialog = builder.create();
			show = true;			
			Logger.info("[pa-34]show");
			
		} else {
			Logger.info("isShowInit:" + session.hasPendingRequest());
			Logger.info("isPopupShowed:" + session.isPopupShowing());
			// callback must be non-null when this branch is reached.
			callback.pause();
		}

		return show;
	}

}
