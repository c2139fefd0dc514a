/*
 * Delivers sensor and promotion events posted by PromotionController to the controller's listener,
 * on the thread whose Looper this handler was created on. It keeps one reusable SensorData per
 * sensor, which the controller fills before posting. A message therefore carries a shared object
 * holding the latest values, not a snapshot. Every event is dropped while the controller has no
 * listener.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.os.Handler;
import android.os.Message;

import java.util.Hashtable;

public final class MessageHandler extends Handler {

    /**
     * Keys as used by the controller: 0 for the accelerometer vector, 1 for orientation and 2 for
     * the magnetometer.
     */
    private final Hashtable dataByType;
    final PromotionController owner;

    public MessageHandler(PromotionController controller) {
        owner = controller;
        dataByType = new Hashtable();
        dataByType.put(0, new SensorData(owner));
        dataByType.put(1, new SensorData(owner));
        dataByType.put(2, new SensorData(owner));
    }

    private boolean isListenerMissing() {
        return owner.listener == null;
    }

    public final SensorData getSensorData(int type) {
        return (SensorData) dataByType.get(type);
    }

    @Override
    public final void handleMessage(Message message) {
        SensorData data;
        float x = 0.0F;
        float y = 0.0F;
        float z = 0.0F;
        // The what codes match the template messages built in the PromotionController constructor;
        // any other code is ignored.
        switch (message.what) {
            case 40:
                String status = (String) message.obj;
                if (!isListenerMissing()) {
                    owner.listener.onMessage(status);
                }
                break;


            case 10:
                data = (SensorData) message.obj;
                x = data.x;
                y = data.y;
                z = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onVector(x, y, z);
                }

                break;

            case 11:
                if (!isListenerMissing()) {
                    owner.listener.onReset();
                }
                break;


            // Code 30 carries the magnetometer data and is reported through onSecondaryVector,
            // while code 20 carries orientation data through onTertiaryVector.
            case 30:
                data = (SensorData) message.obj;
                x = data.x;
                y = data.y;
                z = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onSecondaryVector(x, y, z);
                }
                break;


            case 20:
                data = (SensorData) message.obj;
                x = data.x;
                y = data.y;
                z = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onTertiaryVector(x, y, z);
                }
                break;

            case 21:
                int accuracy = message.arg1;
                if (!isListenerMissing()) {
                    owner.listener.onAccuracy(accuracy);
                }
                break;


            case 99:
                int sensorType = message.arg1;
                int stateEnabled = message.arg2;
                if (!isListenerMissing()) {
                    // arg2 is 1 or 0 as set by onStateChange and is turned back into a boolean
                    // here.
                    owner.listener.onStateChange(sensorType, stateEnabled > 0);
                }
                break;


            case 50:
                int result = message.arg1;
                if (!isListenerMissing()) {
                    owner.listener.onToggle(result > 0);
                }
                break;

        }
    }
}
