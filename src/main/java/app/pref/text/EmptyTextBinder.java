/*
 * TextBinder for no text: it clears a TextView and resolves to null, which callers must handle.
 */
package app.pref.text;

import android.content.Context;
import android.widget.TextView;

public class EmptyTextBinder implements TextBinder {

    @Override
    public void bindText(TextView view) {
        view.setText(null);
    }

    @Override
    public String resolveText(Context context) {
        return null;
    }

}
