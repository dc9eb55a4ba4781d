/*
 * Gives text either as a string from a Context or into a TextView; EMPTY is one shared
 * EmptyTextBinder.
 */
package app.pref.text;

import android.content.Context;
import android.widget.TextView;

public interface TextBinder {
    TextBinder EMPTY = new EmptyTextBinder();

    String resolveText(Context context);

    void bindText(TextView view);

}
