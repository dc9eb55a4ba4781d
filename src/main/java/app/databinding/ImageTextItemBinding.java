/*
 * Base of a data-binding item with an image and a text view, bound from a ThumbnailTextModel held
 * in item; the subclass ImageTextItemBindingImpl maps the views and turns item into displayed
 * content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.ThumbnailTextModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    /**
     * Set it through setVariable in the subclass so the dirty bit is raised and a rebind
     * requested; a direct assignment does neither.
     */
    public ThumbnailTextModel item;

    @NonNull
    public final MaterialTextView text;

    public ImageTextItemBinding(
            Object localFieldComponent,
            @NonNull View rootView,
            int localFieldCount,
            @NonNull AppCompatImageView image,
            @NonNull MaterialTextView text) {
        super(localFieldComponent, rootView, localFieldCount);
        this.image = image;
        this.text = text;
    }
}
