/*
 * Reports the device location to a SensorValueListener as a pipe-separated string. The constructor
 * seeds lastLocation from the last known fix of the best enabled provider. start() requests
 * updates from both the GPS and network providers, and if a seed exists it posts a LocationHandler
 * message so the cached fix is reported about 100 ms later. Each onLocationChanged stores the new
 * fix and reports it, and the bits in flags choose which optional fields formatLocation adds.
 * stop() clears pending handler messages and removes the location updates.
 */
package com.weldano.tad.sdk.sensing;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.banner.sensor.SensorValueListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class LocationTracker implements LocationListener{
	private Boolean oneShot = false;
	/**
	 * These fields are package-private so that LocationHandler can read them when it reports the
	 * cached fix.
	 */
	Location lastLocation = null;
	Boolean running = false;
	private long intervalMs = 1 * 1000L;
	private LocationHandler handler = null;
	private int flags = 0;
	Geocoder geocoder;
	SensorValueListener listener;
	
	private LocationManager locationManager;
	private Criteria criteria;
	
	public LocationTracker(Context context, SensorValueListener listener) {
		geocoder = new Geocoder(context);
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.listener = listener;
		oneShot = false;
		criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setSpeedRequired(false);
		criteria.setCostAllowed(true);
		String provider = locationManager.getBestProvider(criteria, true);
		if (provider != null) {
			Location last = locationManager.getLastKnownLocation(provider);
			if (last != null) {
				// The fix is held through the Location copy constructor rather than as the object
				// the manager returned.
				lastLocation = new Location(last);
			}
		}
	}
	
	private String formatAddress(Location location) {
		StringBuffer address = new StringBuffer();
		try {
			// Only the first geocoder match is asked for and used.
			List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (list != null) {
				Iterator<Address> iterator = list.iterator();
				if (iterator != null && iterator.hasNext()) {
					Address addressSingle = iterator.next();
					// Every line of the address is appended with no separator between lines.
					for (int i=0; i < addressSingle.getMaxAddressLineIndex() + 1; i++)
						address.append(addressSingle.getAddressLine(i));
				}
			}
		} catch (IOException e) {
			// If the lookup fails, the address field is reported as an empty string.
			Logger.error("!E0118: failed to get location information:" + e.getLocalizedMessage(), e);
		}
		return address.toString();
	}
		
	String formatLocation(Location location) {
		StringBuffer out = new StringBuffer();
		
		// For example, with flags 3, latitude 1.5 and longitude 2.5, the result is
		// "3|0:1.5,2.5|1:<address>|2:<time>". The flags value leads the string, and field 0 is
		// always present.
		out.append(flags);
		
		out.append('|');
		out.append(0);
		out.append(':');
		out.append(location.getLatitude());
		out.append(',');
		out.append(location.getLongitude());
		
		// optional fields, each selected by its bit in flags
		if ((flags & 1) > 0) {
			out.append('|');
			out.append(1).append(':').append(formatAddress(location));
		}
		if ((flags & 2) > 0) {
			out.append('|');
			out.append(2).append(':').append(location.getTime());
		}
		if ((flags & 4) > 0) {
			out.append('|');
			out.append(4).append(':').append(location.getSpeed());
		}
		if ((flags & 8) > 0) {
			out.append('|');
			out.append(8).append(':').append(location.getBearing());
		}
		return out.toString();
	}
	
	public void setInterval(int interval) {
		intervalMs = interval;
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	public boolean start() {
		try {
			if (locationManager != null) {
				running = true;
				handler = new LocationHandler(this);
				if (oneShot) {
					intervalMs = 0;
					if (lastLocation != null) {
						handler.sendEmptyMessageDelayed(0, 1000);
					}
				}
				// A minimum distance of 0 means updates are limited only by intervalMs, which is
				// the minimum time between updates for each provider.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalMs, 0, this);
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, intervalMs, 0, this);
				if (lastLocation != null) {
					// Message 1 reports the seeded fix shortly after start, before any new update
					// has arrived.
					handler.sendEmptyMessageDelayed(1, 100);
				}
			}
		} catch (Throwable e) {
			Logger.error("!E0115: failed to start gps sensor" + e.getMessage(), e);
			stop();
		}
		return running;
	}

	public void stop() {
		try {
			if (locationManager != null) {
				running = false;
				handler.removeMessages(0);
				handler.removeMessages(1);
				locationManager.removeUpdates(this);
			}
		} catch(Exception ignore) {
			;
		}
	}
	
	@Override
	public final void onLocationChanged(Location location) {
		try {
			if (location != null) {
				// The fix is stored as given, so later handler messages report this same object.
				lastLocation = location;
				if (listener != null) {
					listener.onMessage(formatLocation(location));
				}
				if (oneShot)
					stop();
			}
		} catch (Exception ignore) {
		}
	}

	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
