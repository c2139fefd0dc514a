/*
 * Reads the first orientation-type sensor and sends throttled azimuth, pitch and roll to a
 * SensorValueListener. It uses the same minInterval throttle and register()/unregister() pattern
 * as the other listeners in the package. In detect mode it packs roll and pitch tilt into a bit
 * code and calls onAccuracy only when that code changes. In raw mode it passes the three angles to
 * onTertiaryVector, and any other mode sends nothing.
 */
package com.weldano.tad.sdk.sensing;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weldano.tad.sdk.banner.sensor.SensorValueListener;

import java.util.List;

public final class OrientationListener implements SensorEventListener {
	private Sensor sensor = null;
	private Boolean registered = false;
	private int mode = 0;
	private int minInterval = 100;
	private long lastUpdateTime = -1;
	private long currentTime = -1;
	private SensorManager sensorManager;
	private List sensors;
	private SensorValueListener listener;

	private final int MODE_DETECT = 0;
	private final int MODE_RAW = 1;
	private final int MODE_OTHER = 2;

	private float azimuth = 0f;
	private float pitch = 0f;
	private float roll = 0f;
	/**
	 * Starts at 0, so a device lying level on the first event causes no onAccuracy call.
	 */
	private int lastOrientation;

	public int getMode() {
		return mode;
	}

	public OrientationListener(SensorManager manager, SensorValueListener listener) {
		sensorManager = manager;
		sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
		this.listener = listener;
		if (sensors.size() > 0)
			sensor = (Sensor) sensors.get(0);
	}

	public void setMinInterval(int interval) {
		minInterval = interval;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public boolean isRegistered() {
		return registered;
	}

	public boolean register() {
		if (sensor != null)
			registered = sensorManager.registerListener(this, sensor,
					SensorManager.SENSOR_DELAY_GAME);
		return registered;
	}

	public void unregister() {
		sensorManager.unregisterListener(this);
		registered = false;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		if (listener != null) {
			if (event.sensor.getType() != Sensor.TYPE_ORIENTATION)
				return;
			if (event.values.length < 3)
				return;
			currentTime = System.currentTimeMillis();
			if ((currentTime - lastUpdateTime) > minInterval) {
				lastUpdateTime = currentTime;
				azimuth = event.values[SensorManager.DATA_X];
				pitch = event.values[SensorManager.DATA_Y];
				roll = event.values[SensorManager.DATA_Z];
				switch (mode) {
				case MODE_DETECT:
					// tilt bits: 1/2 for roll, 4/8 for pitch
					int tiltBits = 0;
					// Each band is inclusive on both ends, and roll between -20 and 20 or beyond
					// ±70 leaves the roll bits clear. For example, roll -30 gives 2.
					if (roll <= -20 && roll >= -70) {
						tiltBits = 2;
					} else if (roll <= 70 && roll >= 20){
						tiltBits = 1;
					}
					// The pitch bits are ORed onto the roll bits. For example, roll -30 with pitch
					// 45 gives 2 | 4 = 6.
					if (pitch <= -20 && pitch >= -70) {
						tiltBits = tiltBits | 8;
					} else if (pitch <= 70 && pitch >=  20) {
						tiltBits = tiltBits | 4;
					} 

					if (tiltBits != lastOrientation) {
						String strTest = "Orientation => ";
						strTest += "\nmLastForce : " + lastOrientation;
						strTest += "\nnCurrentForce : " + tiltBits;
						strTest += "\n";
						// The code is stored before the callback, so a repeat of the same tilt
						// produces no second call.
						lastOrientation = tiltBits;
						listener.onAccuracy(lastOrientation);
					}   
					break;
				case MODE_RAW:
					listener.onTertiaryVector(azimuth, pitch, roll);
					break;
				}
			}
		}
	}
}
