/*
 * SensorController that defers every call: each method packs its command ordinal, plus its int
 * argument or href, into a Message for SensorCommandHandler, which later invokes the same method
 * on the wrapped target. Calls return before the target acts, and the target runs on the thread
 * whose Looper the handler is bound to, whichever thread made the call.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.os.Handler;

public final class SensorCommandSender implements SensorController {

	/**
	 * Built with Handler's no-argument constructor during field initialisation, so it binds to the
	 * Looper of the thread constructing the sender; that thread must have one or the constructor
	 * throws.
	 */
	private Handler handler	= new SensorCommandHandler(this);
	/**
	 * Read by the handler as each message is delivered; when it is null, commands are discarded.
	 */
	SensorController target;

	public SensorCommandSender(SensorController target) {
		this.target	= target;
	}

	@Override
	public final void turnOnGpsSensor() {
		handler.obtainMessage(SensorCommand.TurnOnGpsSensor.ordinal()).sendToTarget();
	}

	@Override
	public final void setDelayAccelerometerSensor(int delay) {
		// The int argument rides in arg1; arg2 is unused and fixed at 0.
		handler.obtainMessage(SensorCommand.SetDelayAccelerometerSensor.ordinal(), delay, 0).sendToTarget();
	}

	@Override
	public final void openFullBrowser(String href) {
		handler.obtainMessage(SensorCommand.OpenFullBrowser.ordinal(), href).sendToTarget();
	}

	@Override
	public final void turnOnAccelerometerSensor() {
		handler.obtainMessage(SensorCommand.TurnOnAccelerometerSensor.ordinal()).sendToTarget();
	}

	@Override
	public final void setDelayOrientationSensor(int delay) {
		handler.obtainMessage(SensorCommand.SetDelayOrientationSensor.ordinal(), delay, 0).sendToTarget();
	}

	@Override
	public final void turnOnOrientationSensor() {
		handler.obtainMessage(SensorCommand.TurnOnOrientationSensor.ordinal()).sendToTarget();
	}

	@Override
	public final void setDelayMagneticSensor(int delay) {
		handler.obtainMessage(SensorCommand.SetDelayMagneticSensor.ordinal(), delay, 0).sendToTarget();
	}

	@Override
	public final void turnOnMagneticSensor() {
		handler.obtainMessage(SensorCommand.TurnOnMagneticSensor.ordinal()).sendToTarget();
	}

	@Override
	public final void setDelayGpsSensor(int delay) {
		handler.obtainMessage(SensorCommand.SetDelayGpsSensor.ordinal(), delay, 0).sendToTarget();
	}

	@Override
	public final void closeMe() {
		handler.obtainMessage(SensorCommand.CloseMe.ordinal()).sendToTarget();
	}

	@Override
	public final void setTypeAccelerometerSensor(int type) {
		handler.obtainMessage(SensorCommand.SetTypeAccelerometerSensor.ordinal(), type, 0).sendToTarget();
	}

	@Override
	public final void storePrivateInfo() {
		handler.obtainMessage(SensorCommand.StorePrivateInfo.ordinal()).sendToTarget();
	}

	@Override
	public final void setTypeOrientationSensor(int type) {
		handler.obtainMessage(SensorCommand.SetTypeOrientationSensor.ordinal(), type, 0).sendToTarget();
	}

	@Override
	public final void setTypeMagneticSensor(int type) {
		handler.obtainMessage(SensorCommand.SetTypeMagneticSensor.ordinal(), type, 0).sendToTarget();
	}

	@Override
	public final void setTypeGpsSensor(int gpsMode) {
		handler.obtainMessage(SensorCommand.SetTypeGpsSensor.ordinal(), gpsMode, 0).sendToTarget();
	}

}
