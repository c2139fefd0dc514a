/*
 * Builds the event report query. loadFromInfo copies an EventInfo into the shared builder fields
 * along with the event and land types, and appendParams then writes those two types.
 */
package com.weldano.tad.sdk.policy;

import android.content.Context;

import com.weldano.tad.sdk.type.AdType;
import com.weldano.tad.sdk.event.EventType;

public final class EventUrlBuilder extends BaseUrlBuilder {

	private AdType landType;

	private EventType eventType;
	
	public EventUrlBuilder(Context context) {
		super(context);
	}

	@Override
	protected final void appendContextInfo(Context context, StringBuffer query ) {
	}
	
	public final void loadFromInfo( EventInfo info) {
		
		setPolicyVersion( info.getPolicyVersion());
		appId = info.getAppId();
		setPolicyUrl( info.getPolicyUrl());

		userId = info.getUserId();
		
		this.landType = info.getLandType();
		this.eventType = info.getEventType();
	}
	
	
	@Override
	protected final void appendParams( StringBuffer query) {

		// Both types must have been set by loadFromInfo, because a null one throws
		// NullPointerException on name().
		query.append( "EventType=").append( this.eventType.name());
		query.append( '&');
		query.append( "LandType=").append( this.landType.name());
		query.append( '&');
	}

	public final EventType getEventType() {
		return eventType;
	}
}
