package com.weldano.tad.sdk.landing;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.event.EventType;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.network.InAppEventQueue;
import com.weldano.tad.sdk.network.NetworkTask;
import com.weldano.tad.sdk.policy.EventInfo;
import com.weldano.tad.sdk.policy.EventUrlBuilder;
import com.weldano.tad.sdk.type.AdType;

import java.io.IOException;

/** 광고 네트워크 광고 */
public abstract class NetworkAd implements EventInfo {
	/** 액텍티브 */
	private Context context;
	/** 광고 유닛 아이디 */
	private String adUnitId;
	/** 추적 아이디 */
	private String trackingId;
	/** 광고 유형 */
	private AdType landType;
	/** 이벤트 유형 */
	private EventType eventType;
	/** 광고 세션 */
	private AdSession listener;

	/**
	 * 생성자 
	 *
	 * @param context 액티비티
	 * @param landType 광고 유형
	 * @param adUnitId 광고 유닛 아이디
	 */
	public NetworkAd(Context context, AdType landType, String adUnitId) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.landType = landType;
	}
	
	/**
	 * 이벤트 알림
	 *
	 * @param measureUnitId 측정 유닛 아이디
	 */
	private void notifyEvent(String measureUnitId) {
		// With no session set, events are dropped without logging.
		if (listener != null) {
			NetworkInfo.State networkState = NetworkTask.getNetworkState(context);
			InAppEventQueue eventQueue = listener.getNotifier();
			EventUrlBuilder urlBuilder = listener.getStatusCollector(context);
			// Sends only when the state is CONNECTED or UNKNOWN, and only with a queue, a builder
			// and a non-empty ad unit id. Other states are just logged.
			switch (networkState) {
			case CONNECTED:
			case UNKNOWN:
				if (eventQueue != null && !TextUtils.isEmpty(adUnitId) && urlBuilder != null) {
					try {
						// The builder reads this ad's getters, so eventType must be set before
						// notifyEvent runs, as notifyShown and notifyFallback do.
						urlBuilder.loadFromInfo(this);
						// Failures are only logged; callers are never told.
						eventQueue.prepare(context, measureUnitId, urlBuilder).request(false).execute();
					} catch (IOException e) {
						Logger.error("!E0107 notifyEvent:" + e.getMessage(), e);
					} catch (TadException e) {
						Logger.error("!E0107 notifyEvent:" + e.getMessage(), e);
					}
				}
				break;
			default :
				Logger.info("!E0195: Intent not connected ");
			}
		}
	}
	
	/**
	 * 액티비티 정보 구하기
	 *@return 액티비티
	 */
	public final Context getContext() {
		return context;
	}

	/**
	 *  세션을 설정한다.
	 *
	 * @param listener 세션
	 */
	public final void setListener (AdSession listener) {
		this.listener = listener;
	}
	
	/**
	 * 광고 추적 아이디 설정
	 *
	 * @param trackingId 추적 아이디
	 */
	public final void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}
	
	/** 광고 시작 */
	public abstract void start();
	
	/** 광고 재 시작*/
	public void restart() {
		// default implementation
		start();
	}
	
	/** 광고 출력 통지 */
	public final void notifyShown() {
		eventType = EventType.I;
		notifyEvent(adUnitId);
		
	}

	/** 광고 페일백 통지 */
	public final void notifyFallback() {
		eventType = EventType.C;
		notifyEvent(adUnitId);

	}

	@Override
	public final String getAppId() {
		// Returns null while no session is set. The version and user id getters behave the same
		// way.
		String appId = null;

		if (listener != null) {
			appId = listener.getAppId(context);
		}
		return appId;
	}
	
	@Override
	public final String getPolicyVersion() {
		String versionName = null;
		if (listener != null) {
			versionName = listener.getPolicyVersion();
		}
		return versionName;
	}

	@Override
	public final String getPolicyUrl() {
		// The tracking id serves as the policy URL. AdFactory sets it to null outside the agreeing
		// and withdrawal-inquiry modes.
		return trackingId;
	}

	@Override
	public final AdType getLandType() {
		return landType;
	}

	@Override
	public final EventType getEventType() {
		return eventType;
	}
	
	@Override
	public final String getUserId() {
		String userId = null;
		if (listener != null) {
			userId = listener.getAppVersion();
		}
		return userId;
	}
}
