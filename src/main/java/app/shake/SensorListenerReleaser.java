package app.shake;

import android.hardware.Sensor;

import java.util.function.Consumer;

/**
 * Detaches a detector from the accelerometer. Only a detector holding a sensor is touched, so
 * releasing twice is harmless.
 */
public final class SensorListenerReleaser implements Consumer {
    public static final SensorListenerReleaser INSTANCE = new SensorListenerReleaser();

    @Override
    public final void accept(final Object object) {
        final com.squareup.seismic.ShakeDetector shakeDetector = (com.squareup.seismic.ShakeDetector) object;
        // stop() unregisters only a detector holding a sensor, then clears it so the next
        // registration picks a fresh sensor.
        shakeDetector.stop();
    }
}
