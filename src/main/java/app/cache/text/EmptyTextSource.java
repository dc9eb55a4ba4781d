/*
 * Text source that clears the view's text and resolves to null.
 */
package app.cache.text;

import android.content.Context;
import android.widget.TextView;

public class EmptyTextSource implements TextSource {
    @Override
    public void apply(TextView textView) {
        textView.setText(null);
    }

    @Override
    public String resolve(Context context) {
        return null;
    }
}
