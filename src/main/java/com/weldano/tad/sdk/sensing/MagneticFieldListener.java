/*
 * Forwards readings from the first magnetic-field sensor the SensorManager reports to the
 * listener's onSecondaryVector, at most once per minInterval milliseconds (default 100).
 * register() attaches at game rate and unregister() detaches. When there is no such sensor,
 * register() returns false and no events arrive.
 */
package com.weldano.tad.sdk.sensing;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weldano.tad.sdk.banner.sensor.SensorValueListener;

import java.util.List;

public final class MagneticFieldListener implements SensorEventListener {
	private Sensor sensor = null;
	private Boolean registered = false;
	private int minInterval = 100;
	/**
	 * Starting at -1 lets the first event pass the throttle.
	 */
	private long lastUpdateTime = -1;
	private long currentTime = -1;
	private SensorManager sensorManager;
	private List sensors;
	private SensorValueListener listener;

	private float valueX = 0.f;
	private float valueY = 0.f;
	private float valueZ = 0.f;

	public static void onTrigger() {
	}

	public MagneticFieldListener(SensorManager manager, SensorValueListener listener) {
		sensorManager = manager;
		sensors = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
		this.listener = listener;
		if (sensors.size() > 0)
			sensor = (Sensor) sensors.get(0);
	}

	public void setMinInterval(int interval) {
		minInterval = interval;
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
			// Events from other sensor types and events with fewer than three values are ignored
			// before the clock is read, so they do not reset the throttle.
			if (event.sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD)
				return;
			if (event.values.length < 3)
				return;
			currentTime = System.currentTimeMillis();
			// Only events more than minInterval ms after the last forwarded one pass, and each
			// forwarded event restarts the interval.
			if ((currentTime - lastUpdateTime) > minInterval) {
				lastUpdateTime = currentTime;
				valueX = event.values[SensorManager.DATA_X];
				valueY = event.values[SensorManager.DATA_Y];
				valueZ = event.values[SensorManager.DATA_Z];
				listener.onSecondaryVector(valueX, valueY, valueZ);
			}
		}
	}
}
