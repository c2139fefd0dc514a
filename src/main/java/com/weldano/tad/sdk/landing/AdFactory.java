/*
 * Builds NetworkAd landing objects from banner data. createAdFromItem turns one Web detail into an
 * ad. createAdFromConfig chooses a call, media, app download, web or player ad from a banner's
 * first detail, then attaches the session and sets a tracking id. For Web, a popup detail becomes
 * a WebAd carrying landscape and portrait heights, and any other Web detail becomes a LiveWebAd.
 * Whether the tracking id is the session's banner id depends on the global terms mode held by
 * SdkContext. Both factory methods are static and use no instance state.
 */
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
    	// The shared instance is created once, when the class loads; the public constructor still
    	// lets callers make others.
    	instance = new AdFactory();
    }
    
    /** 생성자 */
    public AdFactory() { }
    
    /**
     * 네트워크 광고 생성
     *
     * @param context 액티비티
     * @param detail 광고 아이템
     * @return 네트워크 광고
     */
    public static NetworkAd createAdFromItem(Context context, BannerDetail detail) {
    	// Starts as null, so every path that builds nothing returns null.
    	NetworkAd ad = null;
    	// A null detail returns null. Only Web details produce an ad here; every other type
    	// returns null.
    	if (detail != null) {
    		AdType type = detail.getType();
    		switch (type) {
    		case Web:
    			// The cast assumes a detail reporting Web is a WebBanner; any other class throws
    			// ClassCastException.
    			WebBanner webBanner = (WebBanner)detail;
    			String url = webBanner.getUrl();
    			// TextUtils.isEmpty treats both null and "" as empty, so a missing URL leaves the
    			// result null.
    			if (!TextUtils.isEmpty(url)) {
    				if (webBanner.isPopup()) {
    					// Title and tag are null on this path, while createAdFromConfig passes the
    					// banner's title and URL.
    					ad = new WebAd(context, null, url, null, webBanner.getHeightOfLandscape(), webBanner.getHeightOfPortait());
    				} else {
    					ad = new LiveWebAd(context, null, url, null);
    				}
    			}
    			break;
    		default:
    			break;
    		}
    	}
    	return ad;
    }

    /**
     * 네트워크 광고 생성
     *
     * @param context 액티비티 
     * @param listener 세션
     * @param banner 광고 배너
     * @return 네트워크 광고
     */
    public static NetworkAd createAdFromConfig(Context context, AdSession listener, BaseBanner banner) {
        NetworkAd ad = null;
        // banner must be non-null here. Zero details, or a null first detail, yields null. Only
        // the first detail decides the type.
        if (banner.getDetailCount() > 0) {
            BannerDetail detail = banner.getFirstDetail();
            if (detail != null) {
                AdType type = detail.getType();
                switch (type) {
                case Call:
                    BannerDetail callDetail = banner.getFirstDetail();
                    // The banner's own URL, not the detail's, is used as the ad's tag; the same
                    // holds in the cases below.
                    String callTag = banner.getUrl();
                    CallBanner callBanner = (CallBanner) callDetail;
					String phoneNumber = callBanner.getPhoneNumber();
                    // Without a phone number no CallAd is built and the method returns null.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        ad = new CallAd(context, phoneNumber, callTag);
                    }
                    break;
                case Media:
                	BannerDetail mediaDetail = banner.getFirstDetail();
                    String mediaTag = banner.getUrl();    
                    MediaBanner mediaBanner = (MediaBanner) mediaDetail;
					String mediaUrl = mediaBanner.getMediaUrl();
                    // An empty media URL leaves the ad null.
                    if (!TextUtils.isEmpty(mediaUrl)) {
                        ad = new MediaAd(context, mediaUrl, mediaTag);
                    }
                    break;
                case AppDl:
                	BannerDetail appDetail = banner.getFirstDetail();
                    String appTag = banner.getUrl();
                    AppDownloadBanner appBanner = (AppDownloadBanner) appDetail;
					String appUrl = appBanner.getAppUrl();
                    // An empty app URL leaves the ad null.
                    if (!TextUtils.isEmpty(appUrl)) {
                        ad = new AppDlAd(context, appUrl, appTag);
                    }
                    break;
                case Web:
                	BannerDetail webDetail = banner.getFirstDetail();
                    String title = banner.getTitle();
                    String webTag = banner.getUrl();
                    WebBanner webBanner = (WebBanner) webDetail;
					String webUrl = webBanner.getUrl();
                    if (!TextUtils.isEmpty(webUrl)) {
                        // Popup details carry fixed heights for each orientation; inline ones use
                        // LiveWebAd without heights.
                        if (webBanner.isPopup()) {
                            ad = new WebAd(context, title, webUrl, webTag, webBanner.getHeightOfLandscape(), webBanner.getHeightOfPortait());
                        } else {
                            ad = new LiveWebAd(context, title, webUrl, webTag);
                        }
                    }
                    break;
                case Player:
                	BannerDetail playerDetail = banner.getFirstDetail();
                    String playerTag = banner.getUrl();
                    PlayerBanner playerBanner = (PlayerBanner) playerDetail;
					String videoUrl = playerBanner.getVideoUrl(); // 동영상 주소
					String description = playerBanner.getTitle(); // 동영상 설명
					String adTitle = banner.getTitle(); // 광고 제목
                    // Player is the only case with no empty check, so a null or empty video URL
                    // still yields a PlayerAd.
                    ad = new PlayerAd(context, videoUrl, description, adTitle, playerTag);
                    break;
                default:
                    ad = null;
                    break;
                }
            }
        }
        // With a null ad or a null session, the ad gets neither a listener nor a tracking id.
        if (ad != null) {
        	if (listener != null) {
        		ad.setListener(listener);
        		
        		// The four agree or withdraw modes receive the session's banner id. Every other
        		// mode clears the id to null. A null mode leaves the field untouched, and
        		// NetworkAd's field defaults to null.
        		TermsQueryMode mode = SdkContext.getInstance().getMode();
        		if (mode != null) {
        			switch (mode) {
        			case AgreeingOnTerms:
        			case InquryToWitdrawTerms:
        			case AgreeingOnlyTad:
        			case InquryToWitdrawTermsTad:
        				ad.setTrackingId(listener.getBannerId());
        				break;
        			default: 
        				ad.setTrackingId(null);
        				break;
        			}
        		}
        	}
        }
        return ad;
    }

    /**
     * 팩토리 인스턴스 구하기
     *
     * @return 광고 팩토리
     */
    public static final AdFactory getInstance() {
        // Returns the instance created at class load.
        return instance;
    }
}
