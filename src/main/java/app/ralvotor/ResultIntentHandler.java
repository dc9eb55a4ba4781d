/*
 * Continuation run after the intent-building task. When the unwrapped optional holds an intent, it
 * is posted as a start-activity action; an empty optional starts nothing.
 */
package app.ralvotor;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.media2.AppHelper;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.Optional;

public final class ResultIntentHandler implements Continuation<Optional<Intent>, Void> {
  @NonNull
  public final IntentPackagePickerViewModel viewModel;

  public ResultIntentHandler(@NonNull IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Void then(Task<Optional<Intent>> task) {
    AppHelper.unwrapOptional(task)
        .ifPresent(new OpenIntentEventConsumer(viewModel));

    // The continuation's Void result carries no value, so null is returned.
    return null;
  }
}
