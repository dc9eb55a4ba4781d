/*
 * Inflates the app row layout and wraps its icon and name views in a row binding. If either view
 * is absent it fails fast, naming the missing view's resource.
 */
package app.ralvotor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.databinding.ImageTextRowBinding;

import java.util.function.BiFunction;

public final class AppItemViewFactory implements BiFunction<LayoutInflater, ViewGroup, ViewBinding> {

  @NonNull
  public static final AppItemViewFactory INSTANCE = new AppItemViewFactory();

  @NonNull
  @Override
  public ViewBinding apply(LayoutInflater inflater, ViewGroup group) {
    // attachToRoot is false, so the parent only supplies layout params and the caller attaches the
    // view.
    View view = inflater.inflate(R.layout.app_item, group, false);
    // missingId always names the view being looked up next, so the error reports the icon if it is
    // absent, otherwise the name.
    int missingId = R.id.app_icon;
    AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.app_icon);
    if (icon != null) {
      missingId = R.id.app_name;
      MaterialTextView name = (MaterialTextView) view.findViewById(R.id.app_name);
      if (name != null) {
        return new ImageTextRowBinding((ConstraintLayout) view, icon, name);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    // Throwing here makes a layout without these IDs fail at inflation instead of later at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
