package app.cache.text;

import android.content.Context;
import android.widget.TextView;

/**
 * Text that can be resolved to a String or applied to a TextView; DEFAULT is a single shared empty
 * source.
 */
public interface TextSource {
    TextSource DEFAULT = new EmptyTextSource();

    String resolve(Context context);

    void apply(TextView textView);
}
