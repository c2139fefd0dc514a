/*
 * Replays queued SensorController calls: msg.what picks the SensorCommand by ordinal, arg1 carries
 * the int argument and obj the href, and the matching method runs on the sender's target on this
 * handler's thread.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.os.Handler;
import android.os.Message;

final class SensorCommandHandler extends Handler {

	final SensorCommandSender sender;

	SensorCommandHandler(SensorCommandSender sender) {
		this.sender = sender;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The target is read at delivery time, so a command arriving while it is null is dropped.
		if (sender.target != null) {
			// what must be a valid ordinal, or ArrayIndexOutOfBoundsException is thrown; both
			// sides use ordinal(), so the mapping holds whatever order the constants are in.
			SensorCommand command	= SensorCommand.values()[msg.what];

			switch (command) {
			default: break;
			case SetDelayAccelerometerSensor:	sender.target.setDelayAccelerometerSensor(msg.arg1);	break;
			case SetDelayOrientationSensor:		sender.target.setDelayOrientationSensor(msg.arg1);	break;
			case SetDelayMagneticSensor:		sender.target.setDelayMagneticSensor(msg.arg1);		break;
			case SetDelayGpsSensor:			sender.target.setDelayGpsSensor(msg.arg1);		break;

			case SetTypeAccelerometerSensor:	sender.target.setTypeAccelerometerSensor(msg.arg1);	break;
			case SetTypeOrientationSensor:		sender.target.setTypeOrientationSensor(msg.arg1);	break;
			case SetTypeMagneticSensor:		sender.target.setTypeMagneticSensor(msg.arg1);		break;
			case SetTypeGpsSensor:			sender.target.setTypeGpsSensor(msg.arg1);		break;
			
			case TurnOnAccelerometerSensor:		sender.target.turnOnAccelerometerSensor();		break;
			case TurnOnOrientationSensor:		sender.target.turnOnOrientationSensor();		break;
			case TurnOnMagneticSensor:		sender.target.turnOnMagneticSensor();			break;
			case TurnOnGpsSensor:			sender.target.turnOnGpsSensor();			break;

			case CloseMe:				sender.target.closeMe();				break;

			// A null href becomes an empty string, so the target never receives null here.
			case OpenFullBrowser:
				if (msg.obj == null)
					sender.target.openFullBrowser("");
				else
					sender.target.openFullBrowser(msg.obj.toString());
				break;
			case StorePrivateInfo:			sender.target.storePrivateInfo();			break;
			}
		}	
	}
}
