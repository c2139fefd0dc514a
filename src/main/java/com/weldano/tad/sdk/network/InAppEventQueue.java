/*
 * Collects event posts and sends them in one batch later. prepare wraps each event as an
 * InAppEventSender and adds it to pendingEvents under a lock on that list, then notifies the
 * optional BannerContext. attachContext later runs the pending senders in order on the calling
 * thread, empties the list, and stores the last sender's cookie through BannerAd.setCookie.
 * execute and request do no work.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.weldano.tad.sdk.BannerAd;
import com.weldano.tad.sdk.event.EventType;
import com.weldano.tad.sdk.policy.EventUrlBuilder;
import com.weldano.tad.sdk.policy.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <pre>
 * 이벤트 전송 요청을 모아 두었다가 한꺼번에 전송하는 Queue
 * </pre>
 */
public final class InAppEventQueue extends NetworkTask {

	private final boolean enabled = true;
	private BannerContext listener;
	private ArrayList pendingEvents;

	public InAppEventQueue() {
		this.pendingEvents = new ArrayList();
	}

	public InAppEventQueue(BannerContext aListener) {
		this.pendingEvents = new ArrayList();
		this.listener = aListener;
	}

	@Override
	public final NetworkTask prepare(Context context, String eventUrl, QueryBuilder builder) {

		if (!TextUtils.isEmpty(eventUrl) && builder != null) {

			EventUrlBuilder eventUrlBuilder = (EventUrlBuilder) builder;

			StringBuffer bodyBuffer = new StringBuffer();
			// The query part of eventUrl is put in front of the builder's query, e.g. x?a=1 with
			// query b=2 gives the body a=1&b=2; a '?' at index 0, or no '?' at all, adds nothing.
			int queryStart = eventUrl.indexOf('?');

			if ( queryStart > 0 ) {
				bodyBuffer.append(eventUrl.substring(queryStart + 1));
				bodyBuffer.append('&');
			}
			bodyBuffer.append(eventUrlBuilder.buildQuery(context).getQuery());

			String eventBody = bodyBuffer.toString();
			EventType eventType = eventUrlBuilder.getEventType();

			// The sender gets the full eventUrl, query included, along with this body.
			InAppEventSender sender = new InAppEventSender(this, eventUrl, eventBody, eventType);
			synchronized (this.pendingEvents) {
				this.pendingEvents.add(sender);
			}

			if (this.listener != null)
				this.listener.ensureEventQueued();
		}

		return this;
	}

	@Override
	public final NetworkTask execute() {
		return this;
	}

	@Override
	public final NetworkTask request(boolean retryAfterTimeoutRequired) {
		return this;
	}

	@Override
	public final NetworkTask attachContext(Context context) {

		String cookie = null;
		synchronized (this.pendingEvents) {

			for (Iterator iterator = this.pendingEvents.iterator(); iterator.hasNext();) {
				InAppEventSender sender = (InAppEventSender) iterator.next();
				sender.run();
				// Overwritten by each sender, so the stored value comes from the last one and is
				// null when that event read no cookie.
				cookie = sender.getCookie();
			}

			this.pendingEvents.removeAll(this.pendingEvents);
		}

		BannerAd.setCookie(context, cookie);
		return this;
	}
}
