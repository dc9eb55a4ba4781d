/*
 * Takes the share request out of a view state; ViewStateCallable uses it as the first step in
 * building the intent.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import java.util.function.Function;

public final class ViewStateToArgsFunction implements Function<IntentPackagePickerViewState, ShareRequest> {

  @NonNull
  public static final ViewStateToArgsFunction INSTANCE = new ViewStateToArgsFunction();

  @NonNull
  @Override
  public ShareRequest apply(IntentPackagePickerViewState state) {
    return state.args;
  }
}
