/*
 * IconBinder backed by a drawable resource ID and set directly on preferences and ImageViews. tint
 * loads that resource and returns a DrawableIcon holding a tinted copy.
 */
package app.pref.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.preference.Preference;

public class ResourceIconBinder implements IconBinder {

    public final int resId;

    public ResourceIconBinder(int resId) {
        this.resId = resId;
    }

    @Override
    public void bindPreference(Preference preference) {
        preference.setIcon(resId);
    }

    @Override
    public void bindImage(ImageView view) {
        view.setImageResource(resId);
    }

    public IconBinder tint(Context context, int tint) {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);

        // Map to a custom drawable
        DrawableIcon icon = new DrawableIcon(drawable);

        // Apply a tint
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(icon.drawable).mutate();
        // mutate() after wrap gives this drawable its own state, so the tint does not spread to
        // other drawables loaded from the same resource.
        drawable.setTint(tint);

        // Return a custom drawable
        icon.drawable = drawable;
        return icon;
    }

}
