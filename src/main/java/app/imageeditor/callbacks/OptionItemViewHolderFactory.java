/*
 * Builds the row binding for an editor tool. It inflates the option layout without attaching it,
 * looks up the icon and name views, and returns a ThumbnailCaptionBinding over the
 * ConstraintLayout root. If a required view is missing, it throws NullPointerException naming the
 * first missing ID.
 */
package app.imageeditor.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ThumbnailCaptionBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.function.BiFunction;

public final class OptionItemViewHolderFactory implements BiFunction {

  public static final OptionItemViewHolderFactory INSTANCE = new OptionItemViewHolderFactory();

  @Override
  public final Object apply(Object inflater, Object parent) {
    View view = ((LayoutInflater) inflater).inflate(com.tools.screenshot.R.layout.item_image_editor_option, (ViewGroup) parent, false);
    // Tracks which child view was not found, for the error message
    int missingId = com.tools.screenshot.R.id.option_image;
    AppCompatImageView image = (AppCompatImageView) view.findViewById(com.tools.screenshot.R.id.option_image);
    if (image != null) {
      // The icon was found, so from here on only the name view can be missing.
      missingId = com.tools.screenshot.R.id.option_name;
      MaterialTextView text = (MaterialTextView) view.findViewById(com.tools.screenshot.R.id.option_name);
      if (text != null) {
        return new ThumbnailCaptionBinding((ConstraintLayout) view, image, text);
      }
    }
    // Reached only when a lookup returned null. For example, if option_image exists but
    // option_name does not, missingId is option_name and the message ends with that resource's
    // name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
