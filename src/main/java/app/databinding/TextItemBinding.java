/*
 * Base of a data-binding item that shows one text view from a CaptionModel held in caption;
 * TextItemBindingImpl supplies the view mapping and the code that copies the caption's text onto
 * the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.editor.image.listeners.CaptionModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBinding extends ViewDataBinding {
    public CaptionModel caption;

    @NonNull
    public final MaterialTextView text;

    public TextItemBinding(
            Object localFieldComponent,
            @NonNull View rootView,
            int localFieldCount,
            @NonNull MaterialTextView text) {
        super(localFieldComponent, rootView, localFieldCount);
        this.text = text;
    }
}
