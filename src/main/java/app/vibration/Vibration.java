package app.vibration;

import java.util.concurrent.TimeUnit;

public interface Vibration {

    /**
     * Always zero.
     */
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    void vibrate(long duration, TimeUnit unit);
}
