package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.text.TextUtils;

import com.weldano.tad.sdk.AppDownloadBanner;
import com.weldano.tad.sdk.BaseBanner;
import com.weldano.tad.sdk.BannerDetail;
import com.weldano.tad.sdk.CallBanner;
import com.weldano.tad.sdk.MediaBanner;
import com.weldano.tad.sdk.PlayerBanner;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.WebBanner;
import com.weldano.tad.sdk.type.AdType;

/** 광고 팩토리 */
public final class AdFactory {
	/** 광고 팩토리 인스턴스*/
    private static final AdFactory instance;
    
    static {
    	instance = new AdFactory();
    }
    
    /** 생성자 */
    public AdFactory() { }
    
    /**
     * 네트워크 광고 생성
     *
     * @param context 액티비티
     * @param config 광고 아이템
     * @return 네트워크 광고
     */
    public static NetworkAd createAdFromItem(Context context, BannerDetail config) {
    	NetworkAd rv = null;
    	// A null config returns null. Only Web details produce an ad here; every other type
    	// returns null.
    	if (config != null) {
    		AdType category = config.getType();
    		switch (category) {
    		// Built with no title or tag, from the item alone. An empty URL yields null.
    		case Web:
    			WebBanner item01 = (WebBanner)config;
    			String url = item01.getUrl();
    			if (!TextUtils.isEmpty(url)) {
    				// Popup banners carry separate landscape and portrait heights; non-popup
    				// banners become LiveWebAd.
    				if (item01.isPopup()) {
    					rv = new WebAd(context, null, url, null, item01.getHeightOfLandscape(), item01.getHeightOfPortait());
    				} else {
    					rv = new LiveWebAd(context, null, url, null);
    				}
    			}
    			break;
    		default:
    			break;
    		}
    	}
    	return rv;
    }

    /**
     * 네트워크 광고 생성
     *
     * @param context 액티비티 
     * @param listener 세션
     * @param config 광고 배너
     * @return 네트워크 광고
     */
    public static NetworkAd createAdFromConfig(Context context, AdSession listener, BaseBanner config) {
        NetworkAd rv = null;
        // config must be non-null here. Zero details, or a null first detail, yields null. Only
        // the first detail decides the type.
        if (config.getDetailCount() > 0) {
            BannerDetail item = config.getFirstDetail();
            if (item != null) {
                AdType category = item.getType();
                switch (category) {
                case Call:
                    // Each cast assumes the detail's type matches its banner class; a mismatch
                    // throws ClassCastException.
                    BannerDetail item00 = config.getFirstDetail();
                    String tag00 = config.getUrl();
                    CallBanner item01 = (CallBanner) item00;
					String phoneNumber = item01.getPhoneNumber();
                    // Call, Media, AppDl and Web return null when their phone number or URL is
                    // empty.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        rv = new CallAd(context, phoneNumber, tag00);
                    }
                    break;
                case Media:
                	BannerDetail item10 = config.getFirstDetail();
                    String tag10 = config.getUrl();    
                    MediaBanner item11 = (MediaBanner) item10;
					String url10 = item11.getMediaUrl();
                    if (!TextUtils.isEmpty(url10)) {
                        rv = new MediaAd(context, url10, tag10);
                    }
                    break;
                case AppDl:
                	BannerDetail item20 = config.getFirstDetail();
                    String tag20 = config.getUrl();
                    AppDownloadBanner item21 = (AppDownloadBanner) item20;
					String url20 = item21.getAppUrl();
                    if (!TextUtils.isEmpty(url20)) {
                        rv = new AppDlAd(context, url20, tag20);
                    }
                    break;
                case Web:
                	BannerDetail item30 = config.getFirstDetail();
                    String title = config.getTitle();
                    String tag30 = config.getUrl();
                    WebBanner item31 = (WebBanner) item30;
					String url30 = item31.getUrl();
                    if (!TextUtils.isEmpty(url30)) {
                        if (item31.isPopup()) {
                            rv = new WebAd(context, title, url30, tag30, item31.getHeightOfLandscape(), item31.getHeightOfPortait());
                        } else {
                            rv = new LiveWebAd(context, title, url30, tag30);
                        }
                    }
                    break;
                case Player:
                	BannerDetail item40 = config.getFirstDetail();
                    String tag40 = config.getUrl();
                    PlayerBanner item41 = (PlayerBanner) item40;
					String url40 = item41.getVideoUrl(); // 동영상 주소
					String description40 = item41.getTitle(); // 동영상 설명
					String title40 = config.getTitle(); // 광고 제목
                    // Unlike the other types, a player ad is built even when its video URL is
                    // empty.
                    rv = new PlayerAd(context, url40, description40, title40, tag40);
                    break;
                default:
                    rv = null;
                    break;
                }
            }
        }
        // The session is attached only when an ad was built and a listener was given. Without it,
        // getAppId and getUserId return null and events are not sent.
        if (rv != null) {
        	if (listener != null) {
        		rv.setListener(listener);
        		
        		// The tracking id is copied from the session only in the four listed modes; any
        		// other mode sets it to null. A null mode leaves it unset.
        		TermsQueryMode mode = SdkContext.getInstance().getMode();
        		if (mode != null) {
        			switch (mode) {
        			case AgreeingOnTerms:
        			case InquryToWitdrawTerms:
        			case AgreeingOnlyTad:
        			case InquryToWitdrawTermsTad:
        				rv.setTrackingId(listener.getBannerId());
        				break;
        			default: 
        				rv.setTrackingId((String) null);
        				break;
        			}
        		}
        	}
        }
        return rv;
    }

    /**
     * 팩토리 인스턴스 구하기
     *
     * @return 광고 팩토리
     */
    public static final AdFactory getInstance() {
        // Returns the single eagerly created instance. The public constructor still allows
        // separate instances.
        return instance;
    }
}
