/*
 * Builds and caches the eleven countdown choices: a no-countdown entry plus one to ten seconds.
 * Each choice is a display label with a matching numeric string value at the same index.
 */
package app.countdown.ui;

import android.content.Context;

import com.tools.screenshot.R;

public class CountdownOptions {

    /**
     * Cached after the first getInstance call. The Context passed to later calls is not used, so
     * labels keep the language of the first call.
     */
    public static CountdownOptions instance;
    public final String[] labels;
    public final String[] values;

    public CountdownOptions(String[] labels, String[] values) {
        this.labels = labels;
        this.values = values;
    }

    public static CountdownOptions getInstance(Context context) {
        if (instance == null) {
            synchronized (CountdownOptions.class) {
                String[] labels = new String[11];
                String[] values = new String[11];

                // first option
                labels[0] = context.getString(R.string.no_countdown);
                // Value 0 pairs with the no-countdown label.
                values[0] = String.valueOf(0);

                // Index i gets the n_seconds label formatted with i and the value i. For example,
                // index 3 holds the label for 3 seconds and the string 3.
                for (int i = 1; i < 11; i++) {
                    labels[i] = context.getString(
                            R.string.n_seconds,
                            String.valueOf(i)
                    );
                    values[i] = String.valueOf(i);
                }

                instance = new CountdownOptions(labels, values);
            }
        }

        return instance;
    }
}
