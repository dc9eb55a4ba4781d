/*
 * Abstraction for one vibration of a given length in a given time unit; DEFAULT_VALUE is computed
 * by initDefaultValue and is always 0.
 */
package app.vibration;

import java.util.concurrent.TimeUnit;

public interface Vibration {

    int DEFAULT_VALUE = initDefaultValue();

    /** The settings screen's name for DEFAULT_VALUE. */
    int level = DEFAULT_VALUE;

    static int initDefaultValue() {
        return 0;
    }

    void vibrate(long duration, TimeUnit unit);
}
