/*
 * Builds the share intent for a request by delegating to its target's createIntent with the
 * application context and the media.
 */
package app.ralvotor;

import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.function.Function;

public final class CreateIntentFunction implements Function<ShareRequest, Intent> {

  @NonNull
  public final IntentPackagePickerViewModel viewModel;

  public CreateIntentFunction(@NonNull IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @NonNull
  @Override
  public Intent apply(ShareRequest args) {
    // The receiving app needs read access to the shared media URI.
    return args.operation.createIntent(
        viewModel.appContext,
        args.media
    ).addFlags(FLAG_GRANT_READ_URI_PERMISSION);
  }
}
