/*
 * Keeps the SDK's process-wide state for the privacy-terms flow and the authorization request in
 * one eagerly created singleton. initialize checks manifest permissions, reads app meta-data and
 * phone info, then loads stored policy values from PolicyStorage, picks a TermsQueryMode and
 * decides whether to offer the terms, writing that answer to AdOptions.shouldOffer.
 * handleRecentVersion folds a server policy-version result into that mode. endTermsQuery turns a
 * local choice or a server result code into new stored values through applyPolicyState, which
 * always persists according to the mode field. Authorization responses come from InAppInfoRequest
 * and can be kept in cachedResponse.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.weldano.tad.sdk.dialog.TermsFlowState;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.storage.PolicyKey;
import com.weldano.tad.sdk.storage.PolicyStorage;
import com.weldano.tad.sdk.network.InAppInfoRequest;
import com.weldano.tad.sdk.network.NetworkTask;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.AppInfo;
import com.weldano.tad.sdk.policy.PolicyResponse;
import com.weldano.tad.sdk.policy.PolicyVersionSource;
import com.weldano.tad.sdk.policy.PolicyVersionState;
import com.weldano.tad.sdk.policy.SdkInfoProvider;
import com.weldano.tad.sdk.policy.SdkUrlBuilder;
import com.weldano.tad.sdk.policy.XmlPolicyResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 광고의 기동의미를 처리하기 위한 中枢 클래스
 * 
 */
public final class SdkContext implements SdkInfoProvider, PolicyVersionSource, AppInfo {
	
	/**
	 * Defaults to true; initProperties overwrites it from the Tad_LIVEUPDATE_MODE meta-data entry
	 * when present, parsed with Boolean.parseBoolean, so any value other than "true" (ignoring
	 * case) gives false.
	 */
	public static boolean liveUpdateMode = true;//Tad_LIVEUPDATE_MODE 값  
	
	/** 정책요청시 응답 결과값 */
	private AdResponse cachedResponse = null;

	/**
	 * Created when the class loads, so getInstance and the static getPrerequisite always share
	 * this one object and its mutable state.
	 */
	private static final SdkContext INSTANCE = new SdkContext();
	
	private SdkContext() {
	}
	
	/**
	 * @category singleton
	 */
	public static final SdkContext getInstance() {
		return INSTANCE;
	}

	/**
	 * Shared through getPrerequisite; initialize updates the check flags and shouldOffer of
	 * whichever AdOptions it is passed.
	 */
	private final AdOptions prerequisite = new AdOptions();
	
	/**
	 * 정책정보 저장
	 */
	private final PolicyResponse privateInfo = new XmlPolicyResponse();

	/* 앱정보 */
	private String adId;
	/**
	 * Set by setSdkVersion, and overwritten with DisplayUtils.SDK_VERSION whenever initProperties
	 * runs.
	 */
	private String sdkVersion;
	private String networkOperator;
	/**
	 * Holds the encrypted line number, returned as getUserId; null when the number is empty,
	 * encryption fails or the telephony read throws.
	 */
	private String phoneNumber;
	
	/**
	 * Reused for every authorization call; requestAuthorization chains buildUrl, fetchInfo,
	 * parseInfo and getInfo on it.
	 */
	private final InAppInfoRequest serverRequest = new InAppInfoRequest();
	/**
	 * Decimal millisecond string; null or empty means the user has not agreed, which drives most
	 * branches in initialize and handleRecentVersion.
	 */
	private String approvalDate;
	/**
	 * Millisecond string that initialize compares with the current time and with a fixed
	 * permanent-withdrawal value.
	 */
	private String lastPopupDate;
	
	/**
	 * 약관 조회 모드
	 */
	private TermsQueryMode mode = TermsQueryMode.None;
	
	/**
	 * Set once initialize reaches a final decision, or by markInitialized; initialize then skips
	 * repeated DialogAPICalled and AuthenthicationRequested calls.
	 */
	private boolean isInitialized = false;
	
	/**
	 * PolicyStorage is initialized with the context and version before the version is recorded, so
	 * storage is set up before initialize tries to load from it.
	 */
	public final void setSdkVersion(Context context, String version){
		PolicyStorage.getInstance();
		PolicyStorage.initialize(context, version);

		this.sdkVersion = version;
	}
	
	@Override
	public final String getSdkVersion() {
		return sdkVersion;
	}

	/**
	 * After this, initialize exits at once for DialogAPICalled and AuthenthicationRequested
	 * entries.
	 */
	public final void markInitialized() {
		isInitialized = true;
	}

	final boolean isInitialized() {
		return isInitialized;
	}

	public final void setMode(TermsQueryMode mode) {
		this.mode = mode;
	}

	@Override
	public final String getCarrier() {
		return networkOperator;
	}
	
	/**
	 * Only stored and returned through setHasPendingRequest and hasPendingRequest; nothing in this
	 * class acts on it.
	 */
	private boolean hasPendingRequest = false;

	/**
	 * Set when initialize or handleRecentVersion decide the terms popup should appear; cleared
	 * only on the NoRecentVersion path for approvers.
	 */
	private boolean isPopupShowing = false;

	/**
	 * Guards the storage load in initialize so stored values are read once; reset when storage is
	 * unavailable, so a later call reloads.
	 */
	private boolean isPolicyLoaded = false;
	
	/**
	 * Throws IOException before any request when no network is connected. Both URL builder calls
	 * receive this same singleton, so the URL is built from its getters. Exceptions from the
	 * request chain reach the caller unchanged.
	 */
	private AdResponse requestAuthorization(Context context, boolean isImageRequired) throws TadException, IOException{
		/* 네트워크 상태 체크 */
		if(!NetworkTask.isNetworkConnected(context)){
			Logger.info("!E0044: connection(info): failed to get the server message for Authorization");
			throw new IOException("all networks closed");
		}
		
		final SdkUrlBuilder urlBuilder = new SdkUrlBuilder();
		{
			urlBuilder.applyAppInfo(this);
			urlBuilder.applyInappInfo(INSTANCE);
		}
		
		final AdResponse response = serverRequest.buildUrl(context, DisplayUtils.AUTH_SERVER,
				urlBuilder).fetchInfo(isImageRequired).parseInfo().getInfo();

		return response;
	}

	/**
	 * With cachedMode, the first successful response is kept and returned later without a new
	 * request; a thrown exception leaves cachedResponse null, so the next call retries. Without
	 * cachedMode, every call requests afresh and the cache is left alone.
	 */
	public final AdResponse getApprovalResponse(Context context, boolean useGpsRedirect, boolean cachedMode) throws TadException, IOException {
		final AdResponse response;
		if (cachedMode) {
			if(cachedResponse == null){
				cachedResponse = requestAuthorization(context, useGpsRedirect);
			}
			response = cachedResponse;	
		} else {
			response = requestAuthorization(context, useGpsRedirect);
		}
		return response;
	}
	
	/**
	 * Returns 0 when no approval date is stored; a non-numeric stored value makes Long.parseLong
	 * throw NumberFormatException.
	 */
	@Override
	public final long getApprovalDateMillis() {
		return TextUtils.isEmpty(approvalDate)
				? 0
				: Long.parseLong(approvalDate);
	}

	@Override
	public final String toString() {
		// Debug dump of mode, stored dates, policy version and URL, and popup flags, one per line.
		final StringBuffer sbuf = new StringBuffer();
		{
			sbuf.append("getMode()=").append(mode).append('\n');
			sbuf.append("<init>\n");
			{
				sbuf.append("dateApproval=").append(approvalDate).append('\n');
				sbuf.append("dateLastPopup=").append(lastPopupDate).append('\n');
				sbuf.append("privateInfo.getPolicyVersion()=").append(privateInfo.getVersion()).append('\n');
				sbuf.append("privateInfo.getPolicyUrl()=").append(privateInfo.getPolicyUrl()).append('\n');
			}
			sbuf.append("</init>\n");
			sbuf.append("<popup>\n");
			{
				sbuf.append("isInit=").append(isInitialized).append('\n');
				sbuf.append("isPopupShowing=").append(isPopupShowing).append('\n');
			}
			sbuf.append("</popup>\n");
		}
		return sbuf.toString();
	}

	public static final AdOptions getPrerequisite() {
		return INSTANCE.prerequisite;
	}
	
	/**
	 * Runs in three steps: permission check, property load, policy decision. Steps 1 and 2 return
	 * early on failure without writing options.shouldOffer, and since their flags are marked only
	 * after they pass, the next call repeats them. Step 3 leaves mode set to the TermsQueryMode
	 * the dialog flow follows.
	 */
	public final void initialize(Context activity, AdOptions options, TermsFlowState dialogMode) {
		String actualStep;

		/* 스탭1(선결조건 체크) */
		if (!options.isPrerequisiteChecked()) {
			Logger.notice("@SdkContext:Prerequisite has performed");
			
			{
				boolean isPermitted;
				
				// A null context counts as missing permissions, so initialize returns before
				// changing any state.
				if(activity == null){
					isPermitted = false;
				} else {
					/* Permission 체크 */
					Context applicationContext = activity.getApplicationContext();
					
					final PackageManager packageManager = applicationContext.getPackageManager();
					final String packageName = applicationContext.getPackageName();
	
					// Permissions are tested as INTERNET, then ACCESS_NETWORK_STATE, then
					// WRITE_EXTERNAL_STORAGE; only the first missing one is logged.
					if (!BitmapUtils.hasPermission(packageName,
							Permission.INTERNET.getPermissionName(), packageManager)) {
						Logger.info("!E0199: Permission Error: add the permission android.permission.INTERNET");
						isPermitted = false;
					} else if (!BitmapUtils.hasPermission(packageName,
							Permission.ACCESS_NETWORK_STATE.getPermissionName(), packageManager)) {
						Logger.info("!E0199: Permission Error: add the permission android.permission.ACCESS_NETWORK_STATE");
						isPermitted = false;
					} else {
						isPermitted = BitmapUtils.hasPermission(packageName,
								Permission.WRITE_EXTERNAL_STORAGE.getPermissionName(), packageManager);
						if (!isPermitted) {
							Logger.info("!E0199: Permission Error: add the permission android.permission.WRITE_EXTERNAL_STORAGE");
						}
					}
				}	/* empty if end */
				if(!isPermitted) return;
			}
		}
		
		/* 스탭2(속성 초기화) */
		{
			// Marked only after step 1 passed or was already done, so a failed check is retried
			// next call.
			options.markPrerequisiteChecked();

			// A false result from initProperties, such as no app id meta-data, returns before
			// markPropertiesInitialized, so properties are read again next time.
			if (!options.propertiesInitialized) {
				boolean isPermitted = initProperties(activity);
				if(!isPermitted) return;
			}
		}
		
		/* 스탭3(라이브러리초기화). 팝업 대신 내부 분기(state)를 태울지 여부 결정 */
		boolean newIsOffer = false;
		options.markPropertiesInitialized();

		actualStep = "S000.";
		Logger.info(actualStep + "start: Initializing privacy policy data");
		// Every break initialization jumps past the TIdentityClicked override at the end, so those
		// exits keep newIsOffer false.
		initialization: {
			actualStep = "S001.";
			// DialogAPICalled and AuthenthicationRequested stop once isInitialized is true; every
			// other dialog mode reruns the decision.
			switch (dialogMode) {
				case DialogAPICalled:
				case AuthenthicationRequested:
					/* 라이브러리 초기화(finished) 상태면 그대로 리턴 */
					if(isInitialized) {
						Logger.info(actualStep + "000.end: Already called, exit");
						break initialization;
					}
					/* 정상적으로 초기화 과정 태움 */
					Logger.info(actualStep + "010.end: not called one, proceeds");
					break;
				default:
					Logger.info(actualStep + "020.end: Already called, but proceeds");
					break;
			}
			
			actualStep = "S002.";
			// With this flag set, storage is never read and mode becomes NoneNoWriting.
			if(DisplayUtils.IS_CONTENT_DEVELOPER_LIBRARY){
				Logger.info(actualStep + "end: Library is for Content Developer");
				mode = TermsQueryMode.NoneNoWriting;
				isInitialized = true;
						
				newIsOffer = false;
				break initialization;
			}
			
			/* sd카드 로딩 시작 */
			actualStep = "S003.";
			Logger.info(actualStep + "start: load sd-card");
			{
				PolicyStorage.getInstance();
				if(PolicyStorage.isAvailable()){
					Logger.notice("@SdkContext:Storage has been ready to be loaded on");
					
					// Only the first successful load resets mode and reads storage; later calls
					// reuse the values already in the fields and the current mode.
					if(!isPolicyLoaded) {
						mode = TermsQueryMode.None;//디폴트 
						
						Hashtable hash = null;
						PolicyStorage.getInstance();
						hash = PolicyStorage.load();
						
						final String dateApproval;
						final String dateLastPopup;
						final String version;
						final String url;
						final String policyFlag;

						// A missing table or missing version key falls back to version "0"; the
						// other values stay null.
						if (hash == null) {
							dateApproval = null;
							dateLastPopup = null;
							version = "0";
							url = null;
							policyFlag = null;
						} else {
							String tempVersion = (String) (hash.get(PolicyKey.PrivacyPolicyVersion.toString()));
							dateApproval = (String) hash.get(PolicyKey.PrivacyPolicyApprovalDate.toString());
							dateLastPopup = (String) hash.get(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString());
							version = (tempVersion == null) ? "0" : tempVersion;
							url = (String) hash.get(PolicyKey.PrivacyPolicyTermsDetailUrl.toString());
							policyFlag = (String) hash.get(PolicyKey.PrivacyPolicyFlag.toString());					}
						
						Logger.info("policyFlag is" + policyFlag);
						// Copies the stored values into approvalDate, lastPopupDate, privateInfo
						// and policyFlag, which the decision below reads.
						setPolicyData(dateApproval, dateLastPopup, version, url, policyFlag);
						isPolicyLoaded = true;
					}
				} else {
					Logger.info("[pa-17] External SD Card unmounted");
					// Clears every policy field so no values from an earlier load remain.
					setPolicyData(null, null, null, null, null);
					isPolicyLoaded = false;
				}
			
				// Without loaded data the flow ends as NoneNoWriting with no offer.
				if(!isPolicyLoaded){
					Logger.info(actualStep + "000.fail to read terms data");
					mode = TermsQueryMode.NoneNoWriting;
					isInitialized = true;
					
					newIsOffer = false;
					break initialization;
				} else {
					Logger.info(actualStep + "010.initialized complete");
				}
					
				// 초기화 실행 step
				
				boolean isApprover = !TextUtils.isEmpty(approvalDate);
				
				// policyFlag null or "M" selects InquryToWitdrawTerms, "T" the Tad variant, and
				// any other value leaves mode as it was; approvers are always offered.
				if (isApprover) {//그 후 팝업(약관동의)여부 결정
					Logger.info(actualStep + "010.000.approver");
				
					if(policyFlag == null || policyFlag.equals("M")) {
						mode = TermsQueryMode.InquryToWitdrawTerms;
					} else if(policyFlag.equals("T")) {
						mode = TermsQueryMode.InquryToWitdrawTermsTad;
					}
					
					newIsOffer = true;
				} else {
					boolean isNowait = false;
					
					/*약관철회자*/
					if (!TextUtils.isEmpty(lastPopupDate)) {
						// parseLong throws NumberFormatException on a non-numeric stored value,
						// and nothing here catches it.
						long disagreedDate = Long.parseLong(lastPopupDate);
						/* 영구 철회자 기준 시각 이후 */
						if(disagreedDate >= 253402272000184L) {
							mode = TermsQueryMode.NoneUnlimitDateUser;
							Logger.trace("[pa-6]:doDecision.version.cur.permanentWithdrawer");
							isInitialized = true;
							isNowait = true;
						} else {
							final Calendar now = new GregorianCalendar();
							final long nowMs = now.getTimeInMillis();
							// Days from now until disagreedDate; only the sign matters. Example: a
							// date two days ahead gives about 2.0, so NoneAfter15User applies with
							// no popup; a date one day past gives about -1.0 and the popup path
							// runs.
							final float diff = ((disagreedDate - nowMs) / (1000f * 3600f * 24f));
							
							final Calendar instance = Calendar.getInstance();
							instance.setTimeInMillis(disagreedDate);
	
							if (diff >= 0) {
								Logger.trace("[pa-5](diff[]>0):doDecision.version.cur.Disapprover");
								mode = TermsQueryMode.NoneAfter15User;
								isInitialized = true;
	
								isNowait = true;
							}
							else {
								Logger.trace("[pa-8](diff[]<0):doDecision.version.cur.Disapprover");
								// Once the stored date has passed, the popup is shown and
								// lastPopupDate is cleared in memory, as for a user who never
								// disagreed.
								isPopupShowing = true;
								lastPopupDate = null;
	
								isNowait = false;
							}
						}
					}

					if(isNowait) {
						Logger.info(actualStep + "010.010. not show popup");
						newIsOffer = false;
					} else {
						boolean isFirstUser = false;
						// Reached only when approvalDate is empty, so the second operand makes
						// this test pass; it resets the version to "0" and points the policy URL
						// at the latest-policy path under DisplayUtils.SERVER.
						if(!(!TextUtils.isEmpty(privateInfo.getVersion()) && !"0".equalsIgnoreCase("0")) || TextUtils.isEmpty(approvalDate)){
							mode = TermsQueryMode.TheOpening;
							privateInfo.setVersion("0");
							privateInfo.setPolicyUrl(DisplayUtils.SERVER + "/getLatestPolicyInfo.do");
							isPopupShowing = true;
							isFirstUser = true;
						}
						
						// Both branches offer the terms; they differ only in the log line.
						if (isFirstUser) {
							Logger.info(actualStep + "010.020.first user");
							newIsOffer = true;
						}
						else {
							Logger.info(actualStep + "010.030.others");
							newIsOffer = true;
						}
					}/* else :: else end */
				}
			}
			
			// Entry by TIdentityClicked forces an offer, but only on paths that did not break out
			// of the labeled block.
			switch (dialogMode) {
			case TIdentityClicked:
				// T아이디 클릭으로 진입한 경우는 항상 제공
				newIsOffer = true;
				break;
			default:
				break;
			}
		}
		// Written only when step 3 runs; early returns in steps 1 and 2 keep the previous value.
		options.shouldOffer = newIsOffer;
	}

	/**
	 * A null response is treated as NoRecentVersion, so the RecentVersion branch always has a
	 * non-null response to copy from.
	 */
	public final void handleRecentVersion(PolicyResponse response) {
		final PolicyVersionState result = (response == null)
				? PolicyVersionState.NoRecentVersion
				: response.getResult();
		
		switch (result) {
		case RecentVersion:
			// For a newer policy, the server's URL, result and version replace privateInfo and the
			// popup is marked as showing; a user without an approval date also has lastPopupDate
			// cleared in memory.
			isDialogShown = true;
			
			// 최신버전의 URL, 결과, 버전 저장
			privateInfo.setPolicyUrl(response.getPolicyUrl());
			privateInfo.setResult(response.getResult());
			privateInfo.setVersion(response.getVersion());
			isPopupShowing = true;
			
			if(TextUtils.isEmpty(approvalDate)) {
				Logger.trace("[pa-10]:doDecision.version.new.existingDisapprover");
				Logger.trace("[pa-10]:doDecision.version.new.newbie");
				lastPopupDate = null;
				break;
			}
			Logger.trace("[pa-10]:doDecision.version.new.existingApprover");
			break;
		case NoRecentVersion:
			// Without approval and without a newer version there is nothing to show, so the flow
			// ends as NoneNoWriting.
			if(TextUtils.isEmpty(approvalDate)) {
				mode = TermsQueryMode.NoneNoWriting;
				isInitialized = true;
				Logger.trace("!E0202.NoRecentVersion, but he is disapprover");
				break;
			}
			Logger.trace("[pa-4]:doDecision.version.cur.existingApprover");
			
			// Same mapping as initialize: "T" gives the Tad inquiry, null or "M" the plain
			// inquiry, other values keep the current mode.
			if("T".equals(policyFlag)) {
				mode = TermsQueryMode.InquryToWitdrawTermsTad;	
			} else if(policyFlag == null || policyFlag.equals("M")) {
				mode = TermsQueryMode.InquryToWitdrawTerms;
			}
			
			isPopupShowing = false;
			break;
		case WithdrawerThroughCSCenter:
			Logger.trace("[pa-51]:permanentWithdrawer");
			// Unlike the default case, isInitialized is left unchanged here.
			mode = TermsQueryMode.NoneUnlimitDateUser;
			break;
		default:
			Logger.trace("[pa-100]doDecision exception");
			mode = TermsQueryMode.NoneNoWriting;
			isInitialized = true;
			break;
		}
	}

	public final void setApprovalDate(String approvalDate) {
		this.approvalDate = approvalDate;
	}

	public final void setHasPendingRequest(boolean hasPendingRequest) {
		this.hasPendingRequest = hasPendingRequest;
	}


	/**
	 * @param isBackgroundWork true 면 응답을 새로 요청해 저장.
	 */
	public final AdResponse requestApproval(final Context context,final boolean useGpsRedirect, final boolean isBackgroundWork) throws TadException, IOException{
		final AdResponse response;
		
		// Background work always requests with the redirect flag false and replaces cachedResponse
		// with the result, so later cachedMode calls return it; foreground calls pass
		// useGpsRedirect through and leave the cache alone.
		if(isBackgroundWork){
			response = getApprovalResponse(context, false, false);
			cachedResponse = response;
		} else {
			response = getApprovalResponse(context, useGpsRedirect, false);
		}
		
		return response;
	}

	public final void setLastPopupDate(String lastPopupDate) {
		this.lastPopupDate = lastPopupDate;
	}

	public final AdResponse getCachedResponse() {
		return cachedResponse;
	}

	public final boolean hasPendingRequest() {
		return hasPendingRequest;
	}

	public final boolean isPopupShowing() {
		return isPopupShowing;
	}

	public final void markDialogShown() {
		isDialogShown = true;
	}

	public final String getApprovalDate() {
		return approvalDate;
	}

	@Override
	public final TermsQueryMode getMode() {
		return mode;
	}

	@Override
	public final String getPolicyVersion() {
		return privateInfo.getVersion();
	}
	public final PolicyResponse getPrivateInfo() {
		return privateInfo;
	}
	@Override
	public final String getUserId() {
		return phoneNumber;
	}

	@Override
	public final String getAppId() {
		return adId;
	}
	
	/**
	 * Sets all five policy values together, so in-memory state reflects one load or one clear.
	 */
	private void setPolicyData(String dateApproval, String dateLastPopup,
			String version, String url, String policyFlag) {
		this.approvalDate = dateApproval;
		this.lastPopupDate = dateLastPopup;
		privateInfo.setVersion(version);
		privateInfo.setPolicyUrl(url);
		this.policyFlag = policyFlag;
	}
	private boolean isDialogShown = false;
	
	/**
	 * Read from storage as null, "M" or "T"; applyPolicyState writes "M" or "T" for the two
	 * agreeing modes.
	 */
	private String policyFlag;
	
	/**
	 * Runs under the singleton's lock. TAD_APP_ID is tried before Tad_AD_ID; with neither, or no
	 * meta-data at all, it returns false and reads nothing else. Tad_DEBUG_MODE, when present,
	 * sets debug logging directly; when absent, debug logging is enabled only if the storage's
	 * developer name equals a fixed string.
	 */
	private synchronized boolean initProperties(Context context) {
		Logger.trace("@SdkContext:Properties has been initailized");
		this.sdkVersion = DisplayUtils.SDK_VERSION;
		
		/* AD_ID | other props init */
		final Bundle metaData = BitmapUtils.readMetaData(context);
		boolean isSuccess;
		if (metaData == null) {
			isSuccess = false;
		} else {
			Object id = metaData.get("TAD_APP_ID");
			if(id == null) id = metaData.get("Tad_AD_ID");
			if(id == null) {
				Logger.notice("@there is not The Tad_AD_ID in /manifest/application/  at AndroidManifest.xml");
				isSuccess = false;
			} else{
				adId = id.toString();

				//디버그 플래그
				final Object debug = metaData.get("Tad_DEBUG_MODE");
				if(debug == null) {
					PolicyStorage.getInstance();
					if ("Minsoo Park".equals(PolicyStorage.getDeveloperName())) {
						Logger.enableDebugMode();
					}
				} else{
					Logger.setDebugMode(Boolean.parseBoolean(debug.toString()));
				}/* else end */
				
				final Object liveUpdate = metaData.get("Tad_LIVEUPDATE_MODE");
				if(liveUpdate != null) {
					liveUpdateMode = Boolean.parseBoolean(liveUpdate.toString());
				}
				isSuccess = true;
			}
		}

		// Phone info is read only after an app id was found.
		if(isSuccess) {
			readPhoneInfo(context);
			
			Logger.notice("!Version is " + sdkVersion);
			Logger.notice("!AD_ID set to " + adId);
		} else{
			Logger.notice("@there is not The Tad_AD_ID in /manifest/application/  at AndroidManifest.xml");
		}

		return isSuccess;
	}
	
	/**
	 * Any Throwable, such as a SecurityException when READ_PHONE_STATE is missing or a null
	 * TelephonyManager, clears both carrier and user id; the method always returns true and its
	 * result is ignored.
	 */
	private boolean readPhoneInfo(Context context) {
		// 권한이 없으면 예외로 분기
		try{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkOperator = telephonyManager.getNetworkOperator();
			
			/* 전화번호는 암호화해서 보관한다. */
			{
				String line1Number = telephonyManager.getLine1Number();
				String encryptedNumber = encryptPhoneNumber(line1Number);
				
				phoneNumber = encryptedNumber;
			}
		} catch (final Throwable t) {
			Logger.notice("!E0065: Requires Permission READ_PHONE_STATE: add the permission android.permission.READ_PHONE_STATE in AndroidManifest.xml");
			Logger.error("!E0171: failed to get id", t);

			networkOperator = null;
			phoneNumber = null;
		}
		return true;
	}
	
	/**
	 * Returns null for a null or empty number, and when key creation or encryption throws.
	 */
	private String encryptPhoneNumber(String number){
		if (!TextUtils.isEmpty(number)) {
			try {
				final PhoneNumberEncryptor encryptor = new PhoneNumberEncryptor(this,
						SecretKeyFactory.getInstance("DES").generateSecret(
								new DESKeySpec("CHANGEME".getBytes())));
				return encryptor.encrypt(number);
			} catch (final Throwable t) {
				Logger.error("E0066: enc", t);
			}
		}
		return null;
	}
	
	/**
	 * Persists according to the mode field, not a parameter, which is why endTermsQuery sets mode
	 * before each call. Withdraw and disagree modes blank stored version, URL, approval date and
	 * flag and keep only the popup date; agreeing modes store version, URL and approval date with
	 * flag "M" or "T". Any Throwable, including Hashtable's NullPointerException on a null value,
	 * is logged and nothing is saved. Modes without a case save an empty table.
	 */
	private void applyPolicyState() {
		final Hashtable hash = new Hashtable();
		{
			final String thisName = "$endSynchronized";
			final TermsQueryMode current = mode;
			
			Logger.trace(thisName + ":" + current);
			
			try {
				switch (current) {
				case InquryToWitdrawTerms:
				case DisagreeTerms:
					{
						hash.put(PolicyKey.PrivacyPolicyVersion.toString(), "");
						hash.put(PolicyKey.PrivacyPolicyTermsDetailUrl.toString(), "");
						hash.put(PolicyKey.PrivacyPolicyApprovalDate.toString(), "");
						hash.put(PolicyKey.PrivacyPolicyFlag.toString(), "");
						
						privateInfo.setVersion(null);
						privateInfo.setPolicyUrl(null);
	
						approvalDate = null;
						
						// Hashtable rejects null values, so an empty popup date is stored as an
						// empty string.
						if(TextUtils.isEmpty(lastPopupDate)) {
							lastPopupDate = null;
							hash.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(), "");
						} else {
							hash.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(),
									lastPopupDate);	
						}
					}
					break;
				case AgreeingOnTerms:
					hash.put(PolicyKey.PrivacyPolicyVersion.toString(), privateInfo.getVersion());
					hash.put(PolicyKey.PrivacyPolicyTermsDetailUrl.toString(), privateInfo.getPolicyUrl());
					hash.put(PolicyKey.PrivacyPolicyApprovalDate.toString(), approvalDate);
					hash.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(), "");hash.put(PolicyKey.PrivacyPolicyFlag.toString(), "M");					
					// Cleared in memory to match the empty popup date saved above.
					lastPopupDate = null;
					break;
				case NoneUnlimitDateUser:
				case NoneAfter15User:
					hash.put(PolicyKey.PrivacyPolicyVersion.toString(), "");
					hash.put(PolicyKey.PrivacyPolicyTermsDetailUrl.toString(), "");
					hash.put(PolicyKey.PrivacyPolicyApprovalDate.toString(), "");
					hash.put(PolicyKey.PrivacyPolicyFlag.toString(), "");
					// A null lastPopupDate makes this put throw, which skips the save and leaves
					// privateInfo and approvalDate unchanged.
					hash.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(), lastPopupDate);
					
					privateInfo.setVersion(null);
					privateInfo.setPolicyUrl(null);
					
					approvalDate = null;
					break;
				case AgreeingOnlyTad:
					hash.put(PolicyKey.PrivacyPolicyVersion.toString(), privateInfo.getVersion());
					hash.put(PolicyKey.PrivacyPolicyTermsDetailUrl.toString(), privateInfo.getPolicyUrl());
					hash.put(PolicyKey.PrivacyPolicyApprovalDate.toString(), approvalDate);
					hash.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(), "");hash.put(PolicyKey.PrivacyPolicyFlag.toString(), "T");
						
					lastPopupDate = null;
					break;
				case None:
					// Caught by the handler below, so for None nothing is saved and only an error
					// is logged.
					throw new RuntimeException();
				default:
					break;
				}
		
				PolicyStorage.getInstance();
				PolicyStorage.save(hash);
			} catch (Throwable t) {
				Logger.error("!E0170:SdkContext.endSynchronized: invalid message about info-response", t);
			}
		}
		
		Logger.trace("end.policy.hash:" + hash.toString());
	}
	
	/**
	 * With no remote response it applies a local choice; with one it interprets the server result
	 * code for requestMode. The mode field, not requestMode, decides what applyPolicyState writes,
	 * so branches set mode before saving and again afterwards to the mode the flow continues with.
	 */
	public final synchronized void endTermsQuery(TermsQueryMode requestMode, AdResponse remote) {
		Logger.trace("SdkContext.end.TermsQueryMode=" + requestMode);
		Logger.trace("SdkContext.end.InappInfoResponse=" + remote);

		if (requestMode != null && remote == null) {//로컬
			String thisName = "$endLocal";
			Logger.trace(thisName + "=" + requestMode);
	
			switch (requestMode) {
			case None:
				Logger.trace("[pa-52]None:");
				break;
			//disagreement
			case NoneUnlimitDateUser:
				// Stores the permanent-withdrawal literal initialize tests against, so later
				// starts classify the user as NoneUnlimitDateUser; the save follows the current
				// mode field.
				lastPopupDate = "253402272000184";
				applyPolicyState();
				Logger.trace("[pa-2]:NoneUnlimitDateUser:PolicyResponseCode.NoneAfter15User");
				break;
			case NoneAfter15User:
				applyPolicyState();
				Logger.trace("[pa-2]:NoneAfter15User:PolicyResponseCode.NoneAfter15User");
				break;
			default:
				Logger.trace("[pa-100]:extra-"+requestMode);
				break;
			}
		}
		
		else if(requestMode != null && remote != null){//리모트
			String thisName = "$endRemote";
			
			Logger.trace(thisName +"=" + requestMode);
			
				final String resultCode = remote.getResultCode();
				
				// A null or empty result code becomes "", which matches no branch and only logs.
				final String code = (TextUtils.isEmpty(resultCode)) ? "" : resultCode;
				switch (requestMode) {
				case InquryToWitdrawTerms:
					{
						if("Y".equals(code)) {
							// With no flag stored yet, the agreement is saved with flag "M" by
							// briefly switching mode to AgreeingOnTerms, then mode returns to the
							// inquiry.
							if(policyFlag == null) {
								mode = TermsQueryMode.AgreeingOnTerms;
								applyPolicyState();
								mode = TermsQueryMode.InquryToWitdrawTerms;
							}
							
							break;
						}
						else if("T".equals(code)) {
							// The first save, with InquryToWitdrawTermsTad having no case in
							// applyPolicyState, writes an empty table; the second saves the
							// agreement with flag "T".
							mode = TermsQueryMode.InquryToWitdrawTermsTad;
							Logger.trace("[pa-KK]:InquryToWitdrawTerms:PolicyResponseCode.M->T");
							
							{
								applyPolicyState();
								mode = TermsQueryMode.AgreeingOnlyTad;
								applyPolicyState();
							}
						}
						else if("N".equals(code)) {
							{
								// Saves with whatever mode currently holds; mode is then set to
								// None.
								applyPolicyState();
							}
								
							mode = TermsQueryMode.None;
							Logger.trace("[pa-11]:InquryToWitdrawTerms:PolicyResponseCode.N");
						}
						else if("V".equals(code)) {		
							{
								// Same permanent-withdrawal marker as the local
								// NoneUnlimitDateUser path, saved before mode switches.
								lastPopupDate = "253402272000184";
								applyPolicyState();
							}
							mode = TermsQueryMode.NoneUnlimitDateUser;
							Logger.trace("[pa-15]:InquryToWitdrawTerms:PolicyResponseCode.V");
						} else {
							Logger.trace("[pa-12]:InquryToWitdrawTerms:"+code);
						}
					}
					break;
				case AgreeingOnlyTad:
				case AgreeingOnTerms:
					{
						// A code containing a dot is taken as the new policy version and saved
						// under the current mode.
						if (code.contains(".")) {
							{
								privateInfo.setVersion(code);
								applyPolicyState();
							}
							Logger.trace("[pa-13]:AgreeingOnTerms:PolicyResponseCode."+code);
							break;
						} else if(code.equalsIgnoreCase("S")) {
							{
								// Skips saving while the version is still the "0" set for
								// first-time users in initialize.
								if(!"0".equals(privateInfo.getVersion())){
									applyPolicyState();
								}
							}
							Logger.trace("[pa-1]:DisagreeTerms:PolicyResponseCode."+code);
							Logger.trace("[pa-13]:AgreeingOnTerms:PolicyResponseCode.S");
						}else if("N".equals(code)) {
							// Switching to InquryToWitdrawTerms first makes the save blank the
							// agreement before mode becomes None.
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								applyPolicyState();
							}
							mode = TermsQueryMode.None;
							Logger.trace("[pa-11]:InquryToWitdrawTerms:PolicyResponseCode.N");
							
						}else if("V".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								lastPopupDate = "253402272000184";
								applyPolicyState();
							}
							mode = TermsQueryMode.NoneUnlimitDateUser;
							Logger.trace("[pa-15]:InquryToWitdrawTerms:PolicyResponseCode.V");
						} else {
							Logger.trace("[pa-15]:DisagreeTerms:"+code);
							Logger.trace("[pa-14]:AgreeingOnTerms:"+code);
						}
					}
					break;
				case DisagreeTerms:
					{
						if("S".equals(code)) {
							{
								applyPolicyState();
							}
							Logger.trace("[pa-1]:DisagreeTerms:PolicyResponseCode."+code);
							Logger.trace("[pa-13]:AgreeingOnTerms:PolicyResponseCode.S");
						} else if("N".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								applyPolicyState();
							}
							
							mode = TermsQueryMode.None;
							Logger.trace("[pa-11]:InquryToWitdrawTerms:PolicyResponseCode.N");
							
						}else if("V".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								lastPopupDate = "253402272000184";
								applyPolicyState();
							}
							mode = TermsQueryMode.NoneUnlimitDateUser;
							Logger.trace("[pa-15]:InquryToWitdrawTerms:PolicyResponseCode.V");
						} else {
							Logger.trace("[pa-15]:DisagreeTerms:"+code);
							Logger.trace("[pa-14]:AgreeingOnTerms:"+code);
						}
					}
					break;
				case InquryToWitdrawTermsTad:
					{
						// Moves a Tad-only agreement to the full terms: the first save, under a
						// mode applyPolicyState has no case for, writes an empty table, then
						// AgreeingOnTerms writes the values with flag "M".
						if("Y".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTermsTad;
							Logger.trace("[pa-KK]:InquryToWitdrawTerms:PolicyResponseCode.T->M");
							{
								applyPolicyState();
							}

							mode = TermsQueryMode.AgreeingOnTerms;
							applyPolicyState();
						} else if ("N".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								applyPolicyState();
							}
							mode = TermsQueryMode.None;
							
							Logger.trace("[pa-11]:InquryToWitdrawTerms:PolicyResponseCode.N");
						} else if ("V".equals(code)) {
							mode = TermsQueryMode.InquryToWitdrawTerms;
							{
								lastPopupDate = "253402272000184";
								applyPolicyState();
							}
							mode = TermsQueryMode.NoneUnlimitDateUser;
							Logger.trace("[pa-15]:InquryToWitdrawTerms:PolicyResponseCode.V");
						} else {
							Logger.trace("[pa-12]:InquryToWitdrawTerms:"+code);
						}
					}
					break;
				default:
					Logger.trace("[pa-100]:extra-"+requestMode);
					break;
				}
		} else{
			// Reached whenever requestMode is null, whatever the response.
			Logger.trace("$endError:request=" + requestMode + " && response=" + remote);
		}
	}

}
