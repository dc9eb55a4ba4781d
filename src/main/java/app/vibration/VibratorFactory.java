/*
 * Function that wraps a platform Vibrator in a new VibratorCompat on each apply call; INSTANCE is
 * a shared instance with no state.
 */
package app.vibration;

import android.os.Vibrator;

import java.util.function.Function;

public final class VibratorFactory implements Function<Vibrator, Vibration> {

    public static final VibratorFactory INSTANCE = new VibratorFactory();

    @Override
    public Vibration apply(Vibrator vibrator) {
        return new VibratorCompat(vibrator);
    }
}
