/*
 * Base of a data-binding item with an image and a caption text view driven by a
 * ThumbnailCaptionModel held in model; ThumbnailTextItemBindingImpl maps the views and applies the
 * model in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.ThumbnailCaptionModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThumbnailTextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    /**
     * Change it through setVariable with id 3, which marks the binding dirty; a direct assignment
     * sets no dirty bit and requests no rebind.
     */
    public ThumbnailCaptionModel model;

    @NonNull
    public final MaterialTextView text;

    public ThumbnailTextItemBinding(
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
