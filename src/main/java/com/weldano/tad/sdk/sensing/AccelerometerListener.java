/*
 * Wraps the first accelerometer the SensorManager reports and passes throttled readings to a
 * SensorValueListener. register() subscribes at game rate and unregister() detaches.
 * onSensorChanged drops each event that comes within minInterval milliseconds of the last accepted
 * one. In detect mode it turns the change in the summed axes into a shake score and calls onReset
 * when that score passes a threshold. In raw mode it passes the three axis values to onVector.
 */
package com.weldano.tad.sdk.sensing;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weldano.tad.sdk.banner.sensor.SensorValueListener;

import java.util.List;

public final class AccelerometerListener implements SensorEventListener{
	private Sensor sensor = null;
	private Boolean registered = false;
	private int mode = 0;
	private int minInterval = 100;
	/**
	 * Starting at -1 means the first event always passes the interval check, since the clock
	 * reading is far larger than minInterval.
	 */
	private long lastUpdateTime = -1;
	private long currentTime = -1;
	private SensorManager sensorManager;
	private List sensors;
	private SensorValueListener listener;

	private final int MODE_DETECT = 0;
	private final int MODE_RAW = 1;
	private final int MODE_OTHER = 2;
	
	/*AcceleroMeter*/
	private float lastX 	= 0l;
	private float lastY 	= 0l;
	private float lastZ 	= 0l;
	private float currentX 	= 0f;
	private float currentY 	= 0f;
	private float currentZ 	= 0f;
	private float shakeScore = 0f;

	public int getMode() {
		return mode;
	}
	
	public AccelerometerListener(SensorManager manager, SensorValueListener listener) {
		sensorManager = manager;
		sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		this.listener = listener;
		// With no accelerometer, sensor stays null, so register() never subscribes and returns
		// false.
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
			registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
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
			if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
				return;
			if (event.values.length < 3)
				return;
			currentTime = System.currentTimeMillis();
            // The test is strict: with minInterval 100, an event 100 ms after the last accepted
            // one is dropped, and one at 101 ms passes.
            if ((currentTime - lastUpdateTime) > minInterval) {
        		long diff = (currentTime - lastUpdateTime);
        		lastUpdateTime = currentTime;
        		currentX	= event.values[SensorManager.DATA_X];
        		currentY	= event.values[SensorManager.DATA_Y];
        		currentZ	= event.values[SensorManager.DATA_Z];
        		// Any mode other than 0 or 1 sends nothing, but the event still resets
        		// lastUpdateTime.
        		switch (mode) {
        			case MODE_DETECT:
        				// change of the summed axes per elapsed time, scaled
                		shakeScore = Math.abs(currentX + currentY + currentZ - lastX - lastY - lastZ) / diff * 10000;
                		if(shakeScore > 900) {
                			listener.onReset();
                		}
                		// The previous values advance only in detect mode, so after a switch from
                		// raw mode the first score compares against readings saved before the
                		// switch.
                		lastX	= currentX;
                		lastY	= currentY;
                		lastZ	= currentZ;
        				break;
        			case MODE_RAW:
                		listener.onVector(currentX, currentY, currentZ);
        				break;
        		}
            }
		}
	}
}
