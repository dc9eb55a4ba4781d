/*
 * Runs one vibration on the wrapped platform Vibrator, converting the duration to milliseconds and
 * picking the API by Android version.
 */
package app.vibration;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.TimeUnit;

public class VibratorCompat implements Vibration {

    public final Vibrator vibrator;

    public VibratorCompat(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public void vibrate(long duration, TimeUnit unit) {
        // Example: duration 2 with SECONDS becomes 2000 ms.
        long timeInMillis = unit.toMillis(duration);

        // Android O and later take a one-shot VibrationEffect at default amplitude; older versions
        // use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(timeInMillis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(timeInMillis);
        }
    }
}
