/*
 * One mutable triple per sensor, overwritten in place by set, so readers must use the values
 * before the next reading replaces them.
 */
package com.weldano.tad.sdk.banner.sensor;

/**
 * Reusable holder of the last three sensor components; MessageHandler keeps one per sensor
 * (0 = accelerometer, 1 = orientation, 2 = magnetic) and passes it in Message.obj.
 */
final class SensorData {

    final PromotionController owner;
    float x, y, z;

    SensorData(PromotionController controller) {
        owner = controller;
    }

    final SensorData set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
