/*
 * Ties a seismic ShakeDetector to the bound capture service. Attaching starts listening on the
 * accelerometer at the fastest rate, detaching stops it, and each heard shake is handed to the
 * service's controller. Capture callbacks toggle listening: preparing or stopping pauses it, while
 * errors, failures, screenshots and finished recordings resume it. The detector is created lazily,
 * kept across attach and detach, and dropped only by detach().
 */
package app.shake;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.screenrecord.RecordingOutput;
import app.capture.callback.ServiceBinder;
import com.squareup.seismic.ShakeDetector;

import java.util.Optional;

public class ShakeController extends ServiceBinder implements ShakeDetector.Listener {
    public ShakeDetector shakeListener;
    public final SensorManager sensorManager;

    public ShakeController(final SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onServiceAttached() {
        if (this.shakeListener == null) {
            this.shakeListener = new ShakeDetector(this);
            this.shakeListener.setSensitivity(ShakeDetector.SENSITIVITY_HARD);
        }
        // Stopping before start leaves the detector unregistered, so every call, including the
        // repeat ones from the callbacks below, registers from the same state.
        SensorListenerReleaser.INSTANCE.accept(this.shakeListener);
        // register the detector on the accelerometer unless it is already registered
        final ShakeDetector detector = this.shakeListener;
        detector.start(this.sensorManager, SensorManager.SENSOR_DELAY_FASTEST);
        timber.log.Timber.v("started shake listener", new Object[0]);
    }

    @Override
    public void onServiceDetached() {
        Optional.ofNullable(this.shakeListener).ifPresent(SensorListenerReleaser.INSTANCE);
        timber.log.Timber.v("stopped shake listener", new Object[0]);
    }

    @Override
    public void onShutdown() {
        this.onServiceDetached();
    }

    @Override
    public void onError(final Throwable _error) {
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
    public void hearShake() {
        timber.log.Timber.v("heardShake", new Object[0]);
        // When getService() is empty, the shake is ignored.
        this.getService().ifPresent(ShakeRecordingHandler.INSTANCE);
    }

    @Override
    public void onFailure(final Throwable _error) {
        this.onServiceAttached();
    }

    @Override
    public void onPrepare() {
        this.onServiceDetached();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void detach() {
        this.onServiceDetached();
        // Clearing the field makes the next onServiceAttached build a fresh detector with hard
        // sensitivity.
        this.shakeListener = null;
        super.detach();
    }
}
