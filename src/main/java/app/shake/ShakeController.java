package app.shake;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.common.recorder.core.model.RecordingOutput;
import app.capture.callback.ServiceBinder;

import java.util.Optional;

/**
 * Keeps one shake detector on the accelerometer while the service is attached. Recording and
 * screenshot events turn it off and back on.
 */
public class ShakeController extends ServiceBinder implements e.m.a.a_2.a_3 {
    public e.m.a.a_2 shakeListener;
    public final SensorManager sensorManager;

    public ShakeController(final SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onServiceAttached() {
        if (this.shakeListener == null) {
            this.shakeListener = new e.m.a.a_2(this);
            // The detector is built once and kept across attach and detach cycles.
            this.shakeListener.a = 15;
        }
        // Releasing first means a repeated attach ends with a single registration.
        SensorListenerReleaser.INSTANCE.accept(this.shakeListener);
        // register the detector on the accelerometer unless it is already registered
        final e.m.a.a_2 detector = this.shakeListener;
        if (detector.e == null) {
            final Sensor accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            detector.e = accelerometer;
            // With no accelerometer present the detector stays unregistered, and no shake is ever
            // reported.
            if (accelerometer != null) {
                detector.d = this.sensorManager;
                this.sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            }
        }
        n.a.a_2.d.m("started shake listener", new Object[0]);
    }

    @Override
    public void onServiceDetached() {
        Optional.ofNullable(this.shakeListener).ifPresent(SensorListenerReleaser.INSTANCE);
        n.a.a_2.d.m("stopped shake listener", new Object[0]);
    }

    @Override
    public void onShutdown() {
        this.onServiceDetached();
    }

    @Override
    public void onError(final Throwable _error) {
        // After an error, failure, finished recording or screenshot, detection is turned back on.
        this.onServiceAttached();
    }

    @Override
    public void onRecordingFinished(final RecordingOutput _output) {
        this.onServiceAttached();
    }

    @Override
    public void onStop() {
        this.onServiceDetached();
    }

    @Override
    public void onScreenshot(final Bitmap _bitmap) {
        this.onServiceAttached();
    }

    @Override
    public void d() {
        n.a.a_2.d.m("heardShake", new Object[0]);
        // Does nothing when no service is bound.
        this.getService().ifPresent(ShakeRecordingHandler.INSTANCE);
    }

    @Override
    public void onFailure(final Throwable _error) {
        this.onServiceAttached();
    }

    @Override
    public void onPrepare() {
        // Detection is off while a recording is being prepared.
        this.onServiceDetached();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void detach() {
        this.onServiceDetached();
        // Dropping the detector makes the next attach build a new one.
        this.shakeListener = null;
        super.detach();
    }
}
