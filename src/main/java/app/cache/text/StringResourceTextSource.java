/*
 * Text source for a string resource id. resolve looks the id up in the context passed in, while
 * apply lets the view resolve the id against its own context.
 */
package app.cache.text;

import android.content.Context;
import android.widget.TextView;

public class StringResourceTextSource implements TextSource {
    public final int resId;

    public StringResourceTextSource(int resId) {
        this.resId = resId;
    }

    @Override
    public String resolve(Context context) {
        return context.getString(resId);
    }

    @Override
    public void apply(TextView textView) {
        textView.setText(resId);
    }

    @Override
    public String toString() {
        return "StringResourceText{" +
                "res=" + resId +
                '}';
    }
}
