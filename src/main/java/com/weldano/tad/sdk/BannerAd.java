/*
 * Loads one set of banners per instance, keeps the views shown for them, and answers the request
 * and session queries of the ad request and event code. loadBanners recycles any previous set,
 * checks connectivity, fills the shared URL builder from this object, runs the shared request task
 * and stores its result, positioned for this instance's display mode. The cookie, request task,
 * URL builder and status collector are static, so every instance shares them. The first Context
 * passed creates the builder and the collector.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.weldano.tad.sdk.network.AdResultTask;
import com.weldano.tad.sdk.network.AdRequestTask;
import com.weldano.tad.sdk.network.BannerContext;
import com.weldano.tad.sdk.network.InAppEventQueue;
import com.weldano.tad.sdk.network.NetworkTask;
import com.weldano.tad.sdk.landing.AdSession;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.storage.PolicyStorage;
import com.weldano.tad.sdk.policy.AdRequestInfo;
import com.weldano.tad.sdk.policy.AdUrlBuilder;
import com.weldano.tad.sdk.policy.EventUrlBuilder;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;

/** 배너 정보(배너 Map) 백그라운드 업데이트 관리 */
public final class BannerAd implements BannerContext, AdSession, AdRequestInfo {

    /**
     * setCurrentView moves the current view into previousView before replacing it; topView is set
     * only through setTopView.
     */
    View currentView;
    View topView;
    View previousView;

    /**
     * Set by the two queue-taking constructors; ensureEventQueued offers AdAction values into it.
     */
    private BlockingQueue eventQueue;

    /**
     * Shared by all instances; filled from the ad response in loadBanners or, when empty, from
     * PolicyStorage in getCookie.
     */
    private static String cookie;

    private String bannerId;

    /** 광고 객체 */
    private AdContainer bannerSet;

    private ScreenPosition displayMode;

    /** 광고 요청(갱신)용 */
    private static final AdResultTask requestTask = new AdRequestTask();

    private static AdUrlBuilder urlBuilder;

    private final InAppEventQueue notifier = new InAppEventQueue(this);

    private static EventUrlBuilder statusCollector;

    public BannerAd(){
    }

    public BannerAd(BlockingQueue eventQueue){
        this(eventQueue, ScreenPosition.FULL);
    }

    public BannerAd(BlockingQueue eventQueue, ScreenPosition mode){
        this.eventQueue = eventQueue;
        this.displayMode = mode;
    }

    public static final void setCookie(Context context, String cookie){
        // Empty cookies are ignored, so a response without one keeps the cached and stored value.
        if(!TextUtils.isEmpty(cookie)) {
            Logger.debug("$Cookie updated");
            BannerAd.cookie = cookie;
            PolicyStorage.getInstance().saveCookie(context, cookie);
        }
    }

    @Override
    public final String getCookie(Context context){
        // Lazy load: the stored cookie is read only while the static field is empty, after which
        // the cached value is returned.
        if(TextUtils.isEmpty(BannerAd.cookie)){
            BannerAd.cookie = PolicyStorage.getInstance().loadCookie(context);
        }
        return BannerAd.cookie;
    }

    @Override
    public final synchronized void ensureEventQueued(){
        // Adds an EventNotice only to an empty queue, so repeated calls while one is pending add
        // nothing more; synchronized keeps the check and the offer together among callers of this
        // method.
        if(eventQueue.size() <= 0){
            eventQueue.offer(AdAction.EventNotice);
        }
    }

    public final void setTopView(View view){
        topView = view;
    }

    public final void setBannerId(String value){
        this.bannerId = value;
    }

    /** 광고 로드 */
    public final boolean loadBanners(Context context, boolean justRefresh) throws TadException, IOException{
        boolean received = false;
        // The previous set is recycled first, so its bitmaps are freed even if this load later
        // fails, and getBannerSet then returns null.
        if(bannerSet != null){
            recycleBanners();
        }
        // 네트워크 상태 검사
        if(!NetworkTask.isNetworkConnected(context)){
            throw new IOException("!E0164: all netowrk connects are closed");
        }
        // 광고 요청에 필요한 컨텍스트 생성
        if(urlBuilder == null) {
            urlBuilder = new AdUrlBuilder(context);
        }
        // 광고 요청 URL 로드
        urlBuilder.loadFromRequest(context, this);
        // URL 파라미터 세팅
        requestTask.prepare(context, null, urlBuilder)
                .request(justRefresh).execute();

        // 광고 응답 결과를 받는다
        try{
            // Any exception from reading the result is logged and reported as false rather than
            // thrown; a null result also returns false.
            this.bannerSet = requestTask.getResult();
            if(bannerSet != null){
                // Each received set is positioned for this instance's display mode, and its cookie
                // replaces the shared one when non-empty.
                bannerSet.applyPosition(this.displayMode);
                setCookie(context, bannerSet.getCookie());
                received = true;
            }
        }catch(Exception e){
            Logger.error("Exception in BannerContext", e);
        }
        return received;
    }

    /**
     * 상태 보낼 대상
     */
    @Override
    public final EventUrlBuilder getStatusCollector(Context context){
        // Created once with the first Context and shared by all instances.
        if(statusCollector == null) {
            statusCollector = new EventUrlBuilder(context);
            Logger.debug("$event appstatusCode");
        }
        return statusCollector;
    }

    @Override
    public final String getAppId() { return SdkContext.getInstance().getCarrier(); }

    @Override
    public final String getAppId(Context context) { return SdkContext.getInstance().getAppId(); }

    @Override
    public final String getPolicyVersion() { return SdkContext.getInstance().getPolicyVersion(); }

    @Override
    public final String getPolicyUrl() { return SdkContext.getInstance().getPrivateInfo().getPolicyUrl(); }

    public final void setCurrentView(View view){
        previousView = currentView;
        currentView = view;
    }

    @Override
    public final String getAppVersion() {
        return SdkContext.getInstance().getUserId();
    }

    public final synchronized void checkLiveUpdate(Context context){
        Logger.debug("checkLiveUpdate");
        // Works on a local copy of the current set; with no set loaded, nothing is checked.
        AdContainer bannerSet = this.bannerSet;
        if (bannerSet == null) {
            Logger.debug("*banner is null, return");
            return;
        }
        String newSdkVersion = bannerSet.getSdkVersion();
        String sdkUrl = bannerSet.getSdkUrl();
        String currentSdkVersion = SdkContext.getInstance().getSdkVersion();
        // The update runs through LiveUpdateChecker only when it reports that the response's
        // version requires it, using the URL from the same response.
        boolean updateRequired = LiveUpdateChecker.isUpdateRequired(currentSdkVersion, newSdkVersion);
        Logger.debug(" * new:" + newSdkVersion + "vOld:" + currentSdkVersion);
        if(updateRequired) {
            LiveUpdateChecker checker = LiveUpdateChecker.getInstance();
            checker.update(context, sdkUrl, newSdkVersion);
        }
    }

    public final void closeBanners() {
        recycleBanners();
    }

    public final void notifyEvent(Context context){
        this.notifier.attachContext(context);
    }

    @Override
    public final ScreenPosition getDisplayMode() {
        return displayMode;
    }

    @Override
    public final String getBannerId(){
        return this.bannerId;
    }

    public final AdContainer getBannerSet(){
        return this.bannerSet;
    }


    /**
     * Recycles every non-null banner in the set and then drops the set, so getBannerSet returns
     * null until the next successful load.
     */
    public final void recycleBanners() {
        Logger.debug("closeAdBannerSet");
        if(this.bannerSet != null){
            Iterator iterator = bannerSet.iterator();
            while(iterator.hasNext()){
                BaseBanner banner = (BaseBanner) iterator.next();
                if(banner != null) {
                    banner.recycle();
                }
            }
            this.bannerSet = null;
        }
    }

    @Override
    public final InAppEventQueue getNotifier(){
        return this.notifier;
    }

    public final View getTopView(){
        return topView;
    }
    public final View getPreviousView(){
        return previousView;
    }

    public final boolean hasPreviousView(){
        return previousView != null;
    }

    /** access point of the in-app-info reply (full-page flow) */
    private String accessPoint;

    /** set once a full-page banner has been drawn */
    private boolean loaded;

    public final void setAccessPoint(String accessPoint){
        this.accessPoint = accessPoint;
    }

    public final void markLoaded(){
        loaded = true;
    }

    /** request data of a VOD playback: user, carrier, app package */
    public final com.weldano.tad.vodplayer.data.RequestData prepareContent(android.app.Activity activity){
        return new com.weldano.tad.vodplayer.data.RequestData(SdkContext.getInstance().getUserId(), getAppId(), activity.getPackageName());
    }
}
