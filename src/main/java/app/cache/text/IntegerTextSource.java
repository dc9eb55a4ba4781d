/*
 * Text source for an int shown as its decimal string. For example, 42 resolves to "42" for any
 * context, and apply sets that same string on the view.
 */
package app.cache.text;

import android.content.Context;
import android.widget.TextView;

public class IntegerTextSource implements TextSource {
    public final int integer;

    public IntegerTextSource(int integer) {
        this.integer = integer;
    }

    @Override
    public String resolve(Context context) {
        return String.valueOf(integer);
    }

    @Override
    public void apply(TextView textView) {
        textView.setText(resolve(textView.getContext()));
    }

    @Override
    public String toString() {
        return "PrimitiveIntegerText{" +
                "integer=" + integer +
                '}';
    }
}
