/*
 * Image source for a drawable resource id. resolve looks the id up through AppCompatResources with
 * the context it is given, while apply lets the image view load the id itself.
 */
package app.cache.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class ResourceImageSource implements ImageSource {
    public final int resId;

    public ResourceImageSource(int resId) {
        this.resId = resId;
    }

    @Override
    public Drawable resolve(Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    @Override
    public void apply(AppCompatImageView imageView) {
        imageView.setImageResource(resId);
    }
}
