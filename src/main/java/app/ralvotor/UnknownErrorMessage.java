/*
 * One-shot view action posted by ResultTaskHandler when loading the state fails. It shows a
 * generic error toast and then closes the hosting screen.
 */
package app.ralvotor;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.cache.text.StringResourceTextSource;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.R;
import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class UnknownErrorMessage implements ViewStateHandler {

  @NonNull
  public static final UnknownErrorMessage INSTANCE = new UnknownErrorMessage();

  @Override
  public void bind(ViewStateView viewStateView) {
    // Expects the picker fragment as the view; any other view fails these casts.
    IntentPackageView view = (IntentPackageView) viewStateView;
    StringResourceTextSource message = new StringResourceTextSource(R.string.unknown_error_message);
    IntentPackagePickerFragment fragment = (IntentPackagePickerFragment) view;
    Context context = fragment.requireContext();
    Toast.makeText(context, message.getText(context), Toast.LENGTH_LONG).show();
    // Closing the host ends the picker after the failure.
    fragment.finishHost();
  }
}
