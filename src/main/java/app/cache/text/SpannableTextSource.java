/*
 * Text source over a SpannableStringBuilder. resolve returns only the plain characters, so spans
 * are lost. apply passes the builder itself to the view, so the spans are kept.
 */
package app.cache.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class SpannableTextSource implements TextSource {
    public final SpannableStringBuilder text;

    public SpannableTextSource(SpannableStringBuilder text) {
        this.text = text;
    }

    @Override
    public String resolve(Context context) {
        return text.toString();
    }

    @Override
    public void apply(TextView textView) {
        textView.setText(text);
    }

    @Override
    public String toString() {
        return "SpannableStringBuilderText{" +
                "spannableStringBuilder=" + text +
                '}';
    }
}
