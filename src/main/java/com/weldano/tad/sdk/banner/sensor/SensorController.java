/*
 * Control commands: delay and type setters and switch-on calls for the accelerometer, orientation,
 * magnetic and GPS sensors, plus opening a link, closing and storing info. SensorCommandSender
 * implements it by forwarding each call asynchronously to another implementation.
 */
package com.weldano.tad.sdk.banner.sensor;

public interface SensorController {

	void setDelayAccelerometerSensor(int delay);
	void setDelayOrientationSensor(int delay);
	void setDelayMagneticSensor(int delay);
	void setDelayGpsSensor(int delay);

	void setTypeAccelerometerSensor(int type);
	void setTypeOrientationSensor(int type);
	void setTypeMagneticSensor(int type);
	void setTypeGpsSensor(int type);

	void turnOnAccelerometerSensor();
	void turnOnOrientationSensor();
	void turnOnMagneticSensor();
	void turnOnGpsSensor();

	void openFullBrowser(String href);
	void closeMe();

	void storePrivateInfo();

}
