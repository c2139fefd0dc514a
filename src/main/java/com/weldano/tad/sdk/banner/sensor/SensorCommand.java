/*
 * Commands carried as Message.what by ordinal between SensorCommandSender and
 * SensorCommandHandler; a constant without a case in the handler is silently ignored.
 */
package com.weldano.tad.sdk.banner.sensor;

enum SensorCommand {
	SetDelayAccelerometerSensor,
	SetDelayOrientationSensor,
	SetDelayMagneticSensor,
	SetDelayGpsSensor,

	SetTypeAccelerometerSensor,
	SetTypeOrientationSensor,
	SetTypeMagneticSensor,
	SetTypeGpsSensor,

	TurnOnAccelerometerSensor,
	TurnOnOrientationSensor,
	TurnOnMagneticSensor,
	TurnOnGpsSensor,

	CloseMe,
	OpenFullBrowser,
	StorePrivateInfo
}
