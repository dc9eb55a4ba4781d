package app.ralvotor;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.tasks.TaskResults;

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
    // An empty optional launches nothing. Otherwise the intent is posted as a StartActivityAction
    // for the fragment to launch.
    TaskResults.unwrapOptional(task)
        .ifPresent(new OpenIntentEventConsumer(viewModel));

    return null;
  }
}
