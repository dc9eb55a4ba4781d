/*
 * One-shot view action that shows an activity-not-found toast and then closes the hosting screen.
 * ViewStateConsumer posts its single INSTANCE when the loaded app list is empty.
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

public final class ActivityNotFoundMessage implements ViewStateHandler {

  @NonNull
  public static final ActivityNotFoundMessage INSTANCE = new ActivityNotFoundMessage();

  @Override
  public void bind(ViewStateView viewStateView) {
    // Both casts assume the view passed in is the picker fragment; any other view throws
    // ClassCastException here.
    IntentPackageView view = (IntentPackageView) viewStateView;
    StringResourceTextSource message = new StringResourceTextSource(R.string.activity_not_found_error_message);
    IntentPackagePickerFragment fragment = (IntentPackagePickerFragment) view;
    Context context = fragment.requireContext();
    Toast.makeText(context, message.getText(context), Toast.LENGTH_LONG).show();
    // Closing the host ends the picker right after the message, since there is no app to pick.
    fragment.finishHost();
  }
}
