/*
 * Builds the intent for a tapped row from the current state. It takes the state's share request,
 * creates the intent and restricts it to the row's package.
 */
package app.ralvotor;

import android.content.Intent;

import app.mvi.Event;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ViewStateCallable implements Callable<Optional<Intent>> {

  public final IntentPackagePickerViewModel viewModel;
  public final Event event;

  public ViewStateCallable(IntentPackagePickerViewModel viewModel, Event event) {
    this.viewModel = viewModel;
    this.event = event;
  }

  @Override
  public Optional<Intent> call() {
    // Only an ItemSelectedEvent is accepted; any other event throws ClassCastException.
    ItemSelectedEvent selectedEvent = (ItemSelectedEvent) event;
    // If there is no current state, every map is skipped and the result is an empty Optional.
    return viewModel.getViewState()
        .map(ViewStateToArgsFunction.INSTANCE)
        .map(new CreateIntentFunction(viewModel))
        .map(new SetPackageFunction(selectedEvent));
  }
}
