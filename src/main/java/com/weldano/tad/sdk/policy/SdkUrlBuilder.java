/*
 * Builds the SDK initialisation query from app info and, when consent applies, terms details.
 * applyAppInfo and applyInappInfo fill the fields and must run before buildQuery, which reads
 * them. getQuery returns null until buildQuery has run. The consent block is written only when an
 * inappStatus exists and the user id is not blank.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.weldano.tad.sdk.BitmapUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.TermsQueryMode;

public final class SdkUrlBuilder implements QueryBuilder {

	private String policyVersion;
	
	private String userId;
	private String carrier;
	private String sdkVersion;

	String appId;

	private String procTime;
	private String inappStatus;
	
	String query;
	
	@Override
	public final QueryBuilder buildQuery( Context context) {		
		
		StringBuffer query = new StringBuffer( "?");

		query.append( "appid=").append( this.appId);
		query.append( '&');
		
		// Without a Context the h and v pairs are skipped, and the query goes straight from appid
		// to sdk_ver.
		if ( context != null) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
	         
			query.append( "h=").append( dm.widthPixels);
			query.append( '&');
			query.append( "v=").append( dm.heightPixels);
			query.append( '&');
	 		Logger.info( "!Display dimension size is width=" + dm.widthPixels+", height=" + dm.heightPixels);
		}
		
		query.append( "sdk_ver=").append( this.sdkVersion);

		// sdk_ver carries no trailing '&', so the separator is added here only when more pairs
		// follow.
		if ( !TextUtils.isEmpty( inappStatus)) {
			query.append( '&');
			if ( !BitmapUtils.isBlank( this.carrier)) {
				query.append( "carrier=").append( Uri.encode( this.carrier));
				query.append( '&');
			}
			// the terms details are only sent along with a user id
			if ( !BitmapUtils.isBlank( this.userId)) {
				
				query.append( "userId=");
				// Falls back to an empty value if encoding fails, so the pair stays in the query.
				String userId = ""; 
		        try {
		            userId = URLEncoder.encode( this.userId , "utf-8");
		        } catch (Throwable t) {
		        }
		        
				query.append( userId);
				query.append( '&');
				query.append( "policyVer=").append( this.policyVersion);
				query.append( '&');
				query.append( "procTime=").append( this.procTime);
				query.append( '&');
				
				// Appended as-is, because inappStatus already holds two pairs such as
				// status=Y&mode=I.
				query.append( this.inappStatus);
			}
		}
		
		this.query = query.toString();

		return this;
	}
	
	public final void applyInappInfo(SdkInfoProvider sdkinfo) {
		
		// No info or no mode leaves every field unchanged.
		if ( sdkinfo == null || sdkinfo.getMode() == null) return;
		
		// Defaults to now. The five listed modes swap in the approval time, and None and
		// NoneNoWriting return without touching anything. Other modes, such as DisagreeTerms, keep
		// the current time.
		Calendar time = Calendar.getInstance();
		
		TermsQueryMode mode = sdkinfo.getMode();
		Logger.debug( "[pa-25]SdkContext.InappInfoStmt.mode:" + mode);
		switch ( mode) {
		case AgreeingOnTerms:
		case InquryToWitdrawTerms:
		case TheOpening:
		case AgreeingOnlyTad:
		case InquryToWitdrawTermsTad:
			time.setTimeInMillis( sdkinfo.getApprovalDateMillis());
			break;
		case None:
		case NoneNoWriting:
			Logger.debug( "[pa-24]SdkContext.InappInfoStmt.mode:" + mode);
			return;
		}

		// Formats the time in the default time zone as 14 digits, from year down to second.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss"); 
		this.procTime = dateformat.format( time.getTime()); 
		this.policyVersion = sdkinfo.getPolicyVersion();
		// Modes without a case here, such as TheOpening, update procTime and policyVersion but
		// keep the previous inappStatus.
		switch ( mode) {
		case AgreeingOnTerms:
			this.inappStatus = "status=Y&mode=I";
			break;
		case DisagreeTerms:
			this.inappStatus = "status=N&mode=I";
			break;
		case InquryToWitdrawTerms:
			this.inappStatus = "status=Y&mode=C";
			break;
		case AgreeingOnlyTad:
			this.inappStatus = "status=T&mode=I";
			break;
		case InquryToWitdrawTermsTad:
			this.inappStatus = "status=T&mode=C";
			break;
		}
	}
	
	public final void applyAppInfo( AppInfo appInfo) {
		// A null info keeps the previous values.
		if ( appInfo != null) {
			this.appId = appInfo.getAppId();
			this.sdkVersion = appInfo.getSdkVersion();
			this.carrier = appInfo.getCarrier();
			this.userId = appInfo.getUserId();
		}
	}
	
	@Override
	public final String getQuery() {
		return this.query;
	}
}
