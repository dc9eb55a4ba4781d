/*
 * Builds the binding for one image page. It inflates the image item layout into the given parent
 * without attaching it, then wraps the root view in an ImageOnlyBinding; that root must be an
 * AppCompatImageView, or the cast throws. The shared INSTANCE holds no state.
 */
package app.imageeditor.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ImageOnlyBinding;

import java.util.function.BiFunction;

import java.util.Objects;

public final class ImageItemViewHolderFactory implements BiFunction {

  public static final ImageItemViewHolderFactory INSTANCE = new ImageItemViewHolderFactory();

  @Override
  public final Object apply(Object inflater, Object parent) {
    View view = ((LayoutInflater) inflater).inflate(com.tools.screenshot.R.layout.item_image_image_editor, (ViewGroup) parent, false);
    // A null root fails here with the message "rootView", before the cast and the binding.
    Objects.requireNonNull(view, "rootView");
    return new ImageOnlyBinding((AppCompatImageView) view);
  }
}
