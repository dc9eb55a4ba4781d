/*
 * Posts a StartActivityFallbackAction for the given intent to the view model's action stream;
 * otherwise it matches OpenIntentEventConsumer.
 */
package app.ralvotor;

import android.content.Intent;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.function.Consumer;

public final class StartIntentFallbackConsumer implements Consumer<Intent> {
  public final IntentPackagePickerViewModel viewModel;

  public StartIntentFallbackConsumer(IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Intent intent) {
    viewModel.viewAction.setValue(new StartActivityFallbackAction(intent));
  }
}
