package app.vibration;

import java.util.concurrent.TimeUnit;

/** Does not perform any vibration. */
public final class NoOpVibrator implements Vibration {

    public static final NoOpVibrator INSTANCE = new NoOpVibrator();

    @Override
    public void vibrate(long duration, TimeUnit unit) {
        // Intentionally no-op
    }
}
