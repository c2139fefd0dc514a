/*
 * Callbacks carrying accuracy, text messages, resets, per-type alive state, on/off toggles and
 * three float triples of x, y and z.
 */
package com.weldano.tad.sdk.banner.sensor;

public interface SensorValueListener {

	void onAccuracy(int accuracy);
	void onMessage(String message);
	void onReset();
	void onStateChange(int type, boolean isAlive);
	void onToggle(boolean isOn);

	void onVector(float x, float y, float z);
	
	void onSecondaryVector(float x, float y, float z);
	void onTertiaryVector(float x, float y, float z);

}
