/*
 * Runs on a dedicated thread that blocks on a shared queue of AdAction commands and handles them
 * one at a time until it sees Exit, takes a null item or is interrupted. Network and loading work
 * stays off the UI thread, and each step reports back by posting an AdMessage ordinal to the
 * owner's handler. The owner's connector, activity, orientation and closed flag are read and
 * changed from here, so the owner must have them set before the matching command is queued.
 * displayAd serves FetchBanner by preparing the first downloaded banner.
 */
package com.weldano.tad.sdk.popup;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;

/**
 * Worker thread that runs connector commands taken from the queue. Each step reports back by
 * posting an AdMessage to owner.handler; InitializeBannerContextProperties leads to
 * DownloadInfoRequest, DownloadInfo to FullBanner, DownloadAd to FetchBannerRequest or
 * HouseBanner, and FetchBanner to Draw.
 */
final class AdAsynchronizer extends Thread {
	final BannerActivity owner;
	
	/**
	 * One instance applies approval results to terms handling for every DownloadInfo command this
	 * thread runs.
	 */
	final com.weldano.tad.sdk.dialog.SkipTermsHandler termsHandler = new com.weldano.tad.sdk.dialog.SkipTermsHandler();

	/**
	 * Raw queue: each item is cast to AdAction, so anything else put here throws
	 * ClassCastException, which is not caught and ends the thread.
	 */
	BlockingQueue queue;

	public AdAsynchronizer(BannerActivity bannerActivity, String name, BlockingQueue queue) {
		super(name);
		owner = bannerActivity;
		this.queue = queue;
	}

	// 다운로드한 전면 배너를 그릴 수 있게 준비하고, 그릴 수 있으면 true를 돌려줌.
	private boolean displayAd() {
		// 1. 다운로드한 배너 목록을 확인함.
		if (owner.connector != null) {
			com.weldano.tad.sdk.AdContainer bannerList = owner.connector.getBannerSet();
			if (bannerList != null) {
				Iterator iterator = bannerList.iterator();
				while (iterator.hasNext()) {
					// Only the first element is handled, because every path below either returns
					// or reaches the break after it, so later banners are never examined.
					com.weldano.tad.sdk.BaseBanner banner = (com.weldano.tad.sdk.BaseBanner) iterator.next();
					
					//광고 banner(즉 banner 객채)가 image 와 주어진 값이 image 가 일치하면 
					if(banner != null && banner.getType().equals(com.weldano.tad.sdk.BannerType.Image)){ 
						com.weldano.tad.sdk.ImageBanner imageBanner = (com.weldano.tad.sdk.ImageBanner)banner;
						
						// In landscape the click URL is cleared, and in portrait the image URL is
						// cleared; any other orientation leaves the image banner as it is.
						switch (owner.orientation) {
						case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
							imageBanner.setClickUrl(null);//전면 배너를 클릭했을때 이동할 주소 공백 처리
							break;
							
						case android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
							imageBanner.setImageUrl(null); // 풀배너 이미지를 설정하는 메소드에 값을 공백처리함
							break;

						default:
							break;
						}
					
					}else if(banner != null && banner.getType().equals(com.weldano.tad.sdk.BannerType.Popup)){
						//웹뷰 url셋팅 
						com.weldano.tad.sdk.PopupBanner popupBanner = (com.weldano.tad.sdk.PopupBanner) owner.connector.getBannerSet().getFirstBanner();
						// The popup URL comes from the set's first banner and its first detail: a
						// Player detail supplies its video URL and its title as content, a Media
						// detail supplies its media URL, and any other type leaves the popup
						// unchanged.
						if(popupBanner.getFirstDetail().getType() == com.weldano.tad.sdk.type.AdType.Player){
							com.weldano.tad.sdk.PlayerBanner playerContent = ((com.weldano.tad.sdk.PlayerBanner)popupBanner.getFirstDetail()); 
							popupBanner.setPopupUrl(playerContent.getVideoUrl());
							popupBanner.setContent(playerContent.getTitle());
						}else if(popupBanner.getFirstDetail().getType() == com.weldano.tad.sdk.type.AdType.Media){
							com.weldano.tad.sdk.MediaBanner mediaContent = ((com.weldano.tad.sdk.MediaBanner)popupBanner.getFirstDetail()); 
							popupBanner.setPopupUrl(mediaContent.getMediaUrl());
						}
					}else{
						//종료
						owner.connector.closeBanners();
						// A null banner or any type other than Image and Popup ends the full
						// banner with Close and false.
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						
						return false;
					}
					
					
					// 2. 광고 string을 생성한다.
					try {
						// True comes back only if the owner was not closed during loading;
						// otherwise Close is posted and false is returned after the break.
						bannerList.loadAll(owner.activity);
						if (owner.closed) {
							owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						} else {
							return true;
						}
					} catch (OutOfMemoryError e) {
						// Every failure posts Close and ends in false; the IO, interrupt and
						// null-pointer paths also close the connector's banners first.
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						com.weldano.tad.sdk.Logger.error("!E0095: OutOfMemoryError", e);
					} catch (IOException e) {
						owner.connector.closeBanners();
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						com.weldano.tad.sdk.Logger.error("!E0096: IOException", e);
					} catch (InterruptedException e) {
						owner.connector.closeBanners();
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						com.weldano.tad.sdk.Logger.error("!E0097: InterruptedException", e);
					} catch (NullPointerException e) {
						owner.connector.closeBanners();
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
						com.weldano.tad.sdk.Logger.error("!E0098: NullPointerException", e);
					}
					break;
				}
			}
		}
		// Reached with no connector, no banner set, an empty set, or after a close or failure.
		return false;
	}

	@Override
	public void run() {
		com.weldano.tad.sdk.Logger.info("*T Ad Connector start:full");

		while (!this.isInterrupted()) {
			try {
				// An interrupt while blocked in take lands in the outer catch, which releases the
				// owner and leaves the loop.
				com.weldano.tad.sdk.AdAction queueItem = (com.weldano.tad.sdk.AdAction) queue.take();
				if (queueItem == null) {
					break;
				}
				if (queueItem.equals(com.weldano.tad.sdk.AdAction.Exit)) {
					break;
				} else {
					com.weldano.tad.sdk.Logger.info("$Asynchronizer.full:" + queueItem);
					switch (queueItem) {
					case InitializeBannerContextProperties:
						final com.weldano.tad.sdk.AdOptions configuration = com.weldano.tad.sdk.SdkContext.getPrerequisite();
						final com.weldano.tad.sdk.SdkContext properties = com.weldano.tad.sdk.SdkContext.getInstance();
						properties.initialize(owner.activity, configuration, com.weldano.tad.sdk.dialog.TermsFlowState.AuthenthicationRequested);
						owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.DownloadInfoRequest.ordinal()).sendToTarget();
						break;
						
					// 광고정보 업데이트 요청.
					case CheckLiveUpdate:
						// CheckLiveUpdate and EventNotice post nothing back to the handler.
						owner.connector.checkLiveUpdate(owner.activity);
						break;

					// 이벤트 로그 전송.
					case EventNotice:
						owner.connector.notifyEvent(owner.activity);
						break;

					// 광고 서버로부터 다운로드.
					case DownloadAd:
						// Without a cached response no connection is tried, and continue goes
						// straight back to take.
						if(com.weldano.tad.sdk.SdkContext.getInstance().getCachedResponse() == null){
							//종료
							owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.HouseBanner.ordinal()).sendToTarget();
							continue;
						}
						
						boolean connected = false;
						try {
							// Any Throwable, errors included, is only logged and leaves connected
							// false, so a failed load falls back to HouseBanner the same way an
							// empty banner set does.
							owner.connector.loadBanners(owner.activity, false); // connect (final)
							if (owner.connector.getBannerSet() != null) { // 전면 광고를 다운로드 받았는지 체크
								connected = true; // 전면 배너 광고 다운로드함.
							} else {
								owner.connector.closeBanners();
							}
						} catch (Throwable t) {
							com.weldano.tad.sdk.Logger.error("!E0099: T Ad Connector: connection failed-"
									+ t.getLocalizedMessage(), t);
						}

						// 광고 다운로드 성공
						if (connected) {
							owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.FetchBannerRequest.ordinal()).sendToTarget();
						} else {
							//house전환
							owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.HouseBanner.ordinal()).sendToTarget();
						}
						break;

					case FetchBanner:
						// A false result posts nothing here; by then displayAd has already posted
						// Close, unless the connector or banner set was missing.
						if (displayAd()) {
							owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Draw.ordinal()).sendToTarget();
						}
						break;
						
					case DownloadInfo: 
						final com.weldano.tad.sdk.SdkContext sdkContext = com.weldano.tad.sdk.SdkContext.getInstance();
						
						 com.weldano.tad.sdk.AdOptions prerequisite = com.weldano.tad.sdk.SdkContext.getPrerequisite();
						 // Missing device info or a missing device ID ends this step with only a
						 // debug log; no message is posted, so the chain stops here.
						 if(!prerequisite.hasDeviceInfo()||!prerequisite.hasDeviceId()) {							
							com.weldano.tad.sdk.Logger.debug("@terminated");
						 }else{
							 
							 com.weldano.tad.sdk.policy.AdResponse results = null; 
							 
							 // Read before requestApproval, so the check below uses the terms
							 // state from before this request.
							 boolean termsInitialized = prerequisite.isTermsInitialized();
							 try {
								 results = sdkContext.requestApproval(owner.activity, false, true);
							 } catch (IOException e) {
								 //전면 종료
								owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
							 } catch (com.weldano.tad.sdk.exception.TadException e) {
								//전면 종료
								 owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget(); 
							 }

							// Results also stays null after a caught failure; continue then skips
							// terms handling and the access-point update.
							if(results == null){
								//종료
								owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.Close.ordinal()).sendToTarget();
								continue;
							}
							
							 com.weldano.tad.sdk.Logger.debug("RESULT_.isTermsInitialized()="+termsInitialized);
							 
							 // 약관 확인을 이미 했다면 약관 처리를 건너뜀.
							 if( termsInitialized ){
								 // handleResult runs only when the terms were already initialized
								 // before this request.
								 termsHandler.handleResult(results);
							 }
							 	
							 // The approval's access point is stored on the connector before
							 // FullBanner is posted.
							 owner.connector.setAccessPoint(results.getAccessPoint());
							 	
							 owner.handler.obtainMessage(com.weldano.tad.sdk.AdMessage.FullBanner.ordinal()).sendToTarget();
						 }
						break;
					}
				}
			} catch (InterruptedException e) {
				owner.release();
				com.weldano.tad.sdk.Logger.error("$Asynchronizer.full.e", e);
				break;
			}
		}

		com.weldano.tad.sdk.Logger.info("*T Ad Connector ends:full");
	}
}
