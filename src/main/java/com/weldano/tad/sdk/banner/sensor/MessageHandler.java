package com.weldano.tad.sdk.banner.sensor;

import android.os.Handler;
import android.os.Message;

import java.util.Hashtable;

public final class MessageHandler extends Handler {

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
        float stateCode = 0.0F;
        float azimuth = 0.0F;
        float pitch = 0.0F;
        switch (message.what) {
            case 40:
                String status = (String) message.obj;
                if (!isListenerMissing()) {
                    owner.listener.onMessage(status);
                }
                break;


            case 10:
                data = (SensorData) message.obj;
                stateCode = data.x;
                azimuth = data.y;
                pitch = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onVector(stateCode, azimuth, pitch);
                }

                break;

            case 11:
                if (!isListenerMissing()) {
                    owner.listener.onReset();
                }
                break;


            case 30:
                data = (SensorData) message.obj;
                stateCode = data.x;
                azimuth = data.y;
                pitch = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onSecondaryVector(stateCode, azimuth, pitch);
                }
                break;


            case 20:
                data = (SensorData) message.obj;
                stateCode = data.x;
                azimuth = data.y;
                pitch = data.z;

                if (!isListenerMissing()) {
                    owner.listener.onTertiaryVector(stateCode, azimuth, pitch);
                }
                break;

            case 21:
                int tick = message.arg1;
                if (!isListenerMissing()) {
                    owner.listener.onAccuracy(tick);
                }
                break;


            case 99:
                int sensorName = message.arg1;
                int stateEnabled = message.arg2;
                if (!isListenerMissing()) {
                    owner.listener.onStateChange(sensorName, stateEnabled > 0);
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
