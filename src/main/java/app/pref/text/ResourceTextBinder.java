/*
 * TextBinder backed by a string resource ID. resolveText needs a Context to look the string up,
 * while bindText lets the TextView load it.
 */
package app.pref.text;

import android.content.Context;
import android.widget.TextView;

public class ResourceTextBinder implements TextBinder {

    public final int resId;

    public ResourceTextBinder(int resId) {
        this.resId = resId;
    }

    @Override
    public String resolveText(Context context) {
        return context.getString(resId);
    }

    @Override
    public void bindText(TextView view) {
        view.setText(resId);
    }

}
