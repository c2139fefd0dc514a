/*
 * Owns the accelerometer, orientation, magnetometer and location listeners and turns their
 * callbacks, plus the outcome of the promotion job, into messages for a MessageHandler that
 * forwards them to a separate SensorValueListener. The SensorController methods switch sensors on,
 * set their delay and type, and start the promotion job, which runs on a PromotionThread and
 * reports back through onToggle. Each event method copies a prebuilt template, removes any
 * still-queued message with the same code and sends the copy, so a burst of events collapses to
 * the newest one. The controller must be constructed on a thread with a Looper, because the
 * handler binds to it.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Message;

import com.weldano.tad.sdk.AdOptions;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.banner.Pausable;
import com.weldano.tad.sdk.sensing.AccelerometerListener;
import com.weldano.tad.sdk.sensing.LocationTracker;
import com.weldano.tad.sdk.sensing.MagneticFieldListener;
import com.weldano.tad.sdk.sensing.OrientationListener;
import com.weldano.tad.sdk.dialog.PromotionTermsFlow;
import com.weldano.tad.sdk.dialog.TermsFlow;

public final class PromotionController implements SensorValueListener, SensorController {

    Context context;
    TermsFlow termsFlow;

    private LocationTracker locationSensor = null;
    private AccelerometerListener accelerometerSensor;
    private OrientationListener orientationSensor;
    private MagneticFieldListener magnetometerSensor;

    /**
     * Record which sensors were switched on so resumeSensors can restore them; pauseSensors leaves
     * these flags unchanged.
     */
    private boolean accelerometerOn = false;
    private boolean orientationOn = false;
    private boolean magnetometerOn = false;
    private boolean locationOn = false;

    /**
     * Templates created once by the constructor; Message.obtain(template) copies what, the args,
     * obj and target, so the templates themselves are never sent.
     */
    Message msgStateChanged, msgStopEvent, msgTick, msgAccelerometer,
            msgOrientation, msgMagnetometer, msgStatusText, msgPromotionFinished;
    private Pausable callback;
    ProgressDialog progressDialog;
    private MessageHandler handler;
    boolean authPassed;
    SensorValueListener listener;
    /**
     * Passed to the terms flow as its pause callback; its pause does nothing.
     */
    final Pausable sensorCallback;

    public PromotionController(Context context) {
        // The handler is created first because the templates below are obtained from it, and a
        // Handler built without a Looper argument uses the current thread's Looper.
        handler = new MessageHandler(this);
        authPassed = false;

        sensorCallback = new EmptyCompletionCallback(this);

        this.context = context;

        SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = new AccelerometerListener(sensorManager, this);
        orientationSensor = new OrientationListener(sensorManager, this);
        magnetometerSensor = new MagneticFieldListener(sensorManager, this);
        locationSensor = new LocationTracker(this.context, this);

        msgStateChanged = handler.obtainMessage(99);
        msgStopEvent = handler.obtainMessage(11);
        msgTick = handler.obtainMessage(21);
        msgAccelerometer = handler.obtainMessage(10);
        msgOrientation = handler.obtainMessage(20);
        msgMagnetometer = handler.obtainMessage(30);
        msgStatusText = handler.obtainMessage(40);
        msgPromotionFinished = handler.obtainMessage(50);

        // The terms flow must exist before SDK initialization, which reads its mode.
        termsFlow = new PromotionTermsFlow(sensorCallback);
        AdOptions prerequisite = SdkContext.getPrerequisite();
        SdkContext.getInstance().initialize(context, prerequisite, termsFlow.getMode());
    }


    @Override
    public final void onReset() {
        // Dropping queued messages with the same code keeps at most one reset pending; every event
        // method below uses the same pattern.
        Message message = Message.obtain(msgStopEvent);
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void onVector(float x, float y, float z) {
        Message message = Message.obtain(msgAccelerometer);
        message.obj = handler.getSensorData(0).set(x, y, z);
        // The shared SensorData is filled before removal and sending, so even a message still in
        // the queue reads these newest values.
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void onAccuracy(int tick) {
        Message message = Message.obtain(msgTick);
        message.arg1 = tick;
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void onStateChange(int sensorName, boolean started) {
        // arg1 holds the sensor code chosen in the turnOn methods; arg2 is 1 when the sensor
        // started and 0 otherwise.
        Message message = Message.obtain(msgStateChanged);
        message.arg1 = sensorName;
        message.arg2 = 0;
        if (started) {
            message.arg2 = 1;
        }
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    public final void setListener(SensorValueListener listener) {
        this.listener = listener;
    }

    public final void setCallback(Pausable callback) {
        this.callback = callback;
    }

    @Override
    public final void onMessage(String message) {
        Message msg = Message.obtain(msgStatusText);
        msg.obj = message;
        handler.removeMessages(msg.what);
        msg.sendToTarget();
    }

    @Override
    public final void onSecondaryVector(float x, float y, float z) {
        Message message = Message.obtain(msgMagnetometer);
        message.obj = handler.getSensorData(2).set(x, y, z);
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void onTertiaryVector(float x, float y, float z) {
        Message message = Message.obtain(msgOrientation);
        message.obj = handler.getSensorData(1).set(x, y, z);
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void onToggle(boolean authed) {
        try {
            // The spinner from storePrivateInfo is closed before the result is posted; any failure
            // while closing is logged and the reference is dropped.
            if (progressDialog != null && progressDialog.isShowing()) {
                Logger.warn("progDialog.dismiss()");
                progressDialog.dismiss();
            }
        } catch (Throwable e) {
            Logger.warn("Error from promotion Dialog close");
            progressDialog = null;
        }

        Message message = Message.obtain(msgPromotionFinished);
        // arg1 is 1 when the job passed and 0 otherwise; the handler passes it to
        // listener.onToggle as a boolean.
        message.arg1 = authed ? 1 : 0;
        handler.removeMessages(message.what);
        message.sendToTarget();
    }

    @Override
    public final void turnOnGpsSensor() {
        if (!this.locationSensor.isRunning()) {
            this.locationSensor.start();
        }
        // The flag records the actual running state after start, so a failed start is reported as
        // false and is not restored by resumeSensors.
        locationOn = locationSensor.isRunning();
        onStateChange(40, locationOn);
    }

    @Override
    public final void setDelayAccelerometerSensor(int delay) {
        this.accelerometerSensor.setMinInterval(delay);
    }

    @Override
    public final void turnOnAccelerometerSensor() {
        if (!this.accelerometerSensor.isRegistered()) {
            this.accelerometerSensor.register();
        }
        accelerometerOn = accelerometerSensor.isRegistered();
        int flags;
        // State code 11 is reported when the accelerometer mode is 0 and 10 for any other mode;
        // turnOnOrientationSensor uses 21 and 20 the same way.
        switch (this.accelerometerSensor.getMode()) {
            case 0:
                flags = 11;
                break;
            default:
                flags = 10;
                break;
        }
        onStateChange(flags, accelerometerOn);
    }

    @Override
    public final void turnOnMagneticSensor() {
        if (!this.magnetometerSensor.isRegistered()) {
            this.magnetometerSensor.register();
        }
        magnetometerOn = magnetometerSensor.isRegistered();
        onStateChange(30, magnetometerOn);
    }

    @Override
    public final void turnOnOrientationSensor() {
        if (!this.orientationSensor.isRegistered()) {
            this.orientationSensor.register();
        }
        orientationOn = orientationSensor.isRegistered();
        int flags;
        switch (this.orientationSensor.getMode()) {
            case 0:
                flags = 21;
                break;
            default:
                flags = 20;
                break;
        }
        onStateChange(flags, orientationOn);
    }

    @Override
    public final void setDelayGpsSensor(int delay) {
        this.locationSensor.setInterval(delay);
    }

    @Override
    public final void closeMe() {
        if (this.callback != null) {
            this.callback.pause();
        }
    }

    @Override
    public final void setTypeAccelerometerSensor(int type) {
        this.accelerometerSensor.setMode(type);
    }

    @Override
    public final void storePrivateInfo() {
        Logger.info("*start Promotion job");
        // If the spinner cannot be shown, progressDialog is only left null: the job still starts,
        // and its result comes back through onToggle from the worker thread.
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("서버 연결중...");
            progressDialog.setCancelable(false);
            progressDialog.show();

        } catch (Throwable e) {
            Logger.warn("Error from promotion Dialog");
            progressDialog = null;
        }

        new PromotionThread(this).start();
    }

    @Override
    public final void openFullBrowser(String url) {
        // Null or empty URLs are ignored; FLAG_ACTIVITY_NEW_TASK lets the view intent start from a
        // context that is not an Activity.
        if (url != null && url.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public final void setDelayOrientationSensor(int delay) {
        this.orientationSensor.setMinInterval(delay);
    }

    @Override
    public final void setTypeOrientationSensor(int type) {
        this.orientationSensor.setMode(type);
    }

    @Override
    public final void setDelayMagneticSensor(int delay) {
        this.magnetometerSensor.setMinInterval(delay);
    }

    @Override
    public final void setTypeMagneticSensor(int type) {
        MagneticFieldListener.onTrigger();
    }

    @Override
    public final void setTypeGpsSensor(int type) {
        this.locationSensor.setFlags(type);
    }

    public final void resumeSensors() {
        // Restarts only sensors that were switched on and are not already active, so a second call
        // registers nothing twice.
        if (accelerometerOn && !(accelerometerSensor.isRegistered())) {
            accelerometerSensor.register();
        }
        if (orientationOn && !(orientationSensor.isRegistered())) {
            orientationSensor.register();
        }
        if (magnetometerOn && !(magnetometerSensor.isRegistered())) {
            magnetometerSensor.register();
        }
        if (locationOn && !(locationSensor.isRunning())) {
            locationSensor.start();
        }
    }

    public final void pauseSensors() {
        // Stops whatever is active without clearing the on flags, so resumeSensors can bring back
        // the same set.
        if (accelerometerSensor.isRegistered()) {
            accelerometerSensor.unregister();
        }
        if (orientationSensor.isRegistered()) {
            orientationSensor.unregister();
        }
        if (magnetometerSensor.isRegistered()) {
            magnetometerSensor.unregister();
        }
        if (locationSensor.isRunning()) {
            locationSensor.stop();
        }
    }
}
