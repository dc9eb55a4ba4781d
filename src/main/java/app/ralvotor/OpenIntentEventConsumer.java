/*
 * Posts a StartActivityAction for the given intent to the view model's action stream, so the
 * fragment launches it.
 */
package app.ralvotor;

import android.content.Intent;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.function.Consumer;

public final class OpenIntentEventConsumer implements Consumer<Intent> {
  public final IntentPackagePickerViewModel viewModel;

  public OpenIntentEventConsumer(IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Intent intent) {
    viewModel.viewAction.setValue(new StartActivityAction(intent));
  }
}
