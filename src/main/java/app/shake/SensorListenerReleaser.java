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
        final e.m.a.a_2 shakeDetector = (e.m.a.a_2) object;
        final Sensor accelerometer = shakeDetector.e;
        if (accelerometer != null) {
            shakeDetector.d.unregisterListener(shakeDetector, accelerometer);
            // Clearing both fields lets the next registration see the detector as free and pick a
            // fresh sensor.
            shakeDetector.d = null;
            shakeDetector.e = null;
        }
    }
}
