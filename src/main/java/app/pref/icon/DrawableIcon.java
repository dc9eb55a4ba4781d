/*
 * IconBinder that holds a Drawable, which ResourceIconBinder.tint replaces after wrapping. Only
 * the ImageView path shows it, because preference binding here is a no-op.
 */
package app.pref.icon;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.preference.Preference;

public class DrawableIcon implements IconBinder {

    public Drawable drawable;

    public DrawableIcon(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void bindPreference(Preference preference) {
        PreferenceIconBinder.bindPreference(this, preference);
    }

    @Override
    public void bindImage(ImageView view) {
        view.setImageDrawable(drawable);
    }

}
