/*
 * Contract for text that can be resolved to a String for a context or set on a TextView. DEFAULT
 * is one shared empty source, so callers can fall back to it instead of using null.
 */
package app.cache.text;

import android.content.Context;
import android.widget.TextView;

public interface TextSource {
    TextSource DEFAULT = new EmptyTextSource();

    String resolve(Context context);

    void apply(TextView textView);

    /** Same as apply. */
    default void applyTo(TextView textView) {
        apply(textView);
    }

    /** Alias of resolve. */
    default String getString(Context context) {
        return resolve(context);
    }

    /** Alias of resolve. */
    default String getText(Context context) {
        return resolve(context);
    }
}
