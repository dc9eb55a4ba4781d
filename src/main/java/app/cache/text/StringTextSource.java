/*
 * Text source over a fixed String. resolve ignores the context and returns the same text; when the
 * text is null, apply leaves the view showing no text.
 */
package app.cache.text;

import android.content.Context;
import android.widget.TextView;

public class StringTextSource implements TextSource {
    public final String text;

    public StringTextSource(String text) {
        this.text = text;
    }

    @Override
    public String resolve(Context context) {
        return text;
    }

    @Override
    public void apply(TextView textView) {
        textView.setText(text);
    }

    @Override
    public String toString() {
        return "StringText{" +
                "text='" + text + '\'' +
                '}';
    }
}
