/*
 * Builds the ad request query: loadFromRequest copies an AdRequestInfo into the shared
 * BaseUrlBuilder fields, and two overridden hooks add the ad-specific pairs. loadFromRequest must
 * run before appendParams so that adPosition is set. appendContextInfo must also run first on the
 * same instance, because it is the only place here that stores the Context whose display size
 * appendParams reads.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.util.List;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.ScreenPosition;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;

public final class AdUrlBuilder extends BaseUrlBuilder {

	ScreenPosition adPosition;

	Context context;
	
	public AdUrlBuilder(Context context) {
		super(context);
	}

	@Override
	protected final void appendContextInfo(Context context, StringBuffer query ) {

		PackageManager manager = context.getPackageManager();
		
		Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "tstore://"));
 
		List<ResolveInfo> list = manager.queryIntentActivities( intent, 0);
 
		if (list != null && list.size() > 0) { 
			query.append( "Tstore=Y");
			query.append( '&');
		}
		else {
			query.append( "Tstore=N");
			query.append( '&');
		}
		
		// Kept for appendParams, which reads the display metrics from it.
		this.context = context;
	}

	public final void loadFromRequest(Context context, AdRequestInfo request) {
		
		setPolicyVersion( request.getPolicyVersion());
		
		this.appId = request.getAppId(context);
		
		userId = request.getAppVersion();
		
		TermsQueryMode mode = SdkContext.getInstance().getMode();
		Logger.debug( "$Querying mode:" + mode);
		
		// A null mode leaves the policy URL as it was. The four listed modes send the request's
		// URL, and every other mode clears it.
		if ( mode != null) {
			switch ( mode) {
			case AgreeingOnTerms:
			case InquryToWitdrawTerms:
			case AgreeingOnlyTad:
			case InquryToWitdrawTermsTad:
				setPolicyUrl( request.getPolicyUrl());
				break;
			default:
				setPolicyUrl( null);
				break;
			}
		}
		this.adPosition = request.getDisplayMode();
	}

	@Override
	protected final void appendParams( StringBuffer query) {
		
		query.append( "AdPos=").append( this.adPosition.name());
		query.append( '&');

		DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
         
		query.append( "h=").append( dm.widthPixels);
		query.append( '&');
		query.append( "v=").append( dm.heightPixels);
	}
}
