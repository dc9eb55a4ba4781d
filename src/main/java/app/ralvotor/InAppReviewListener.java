/*
 * Activity-result callback that ignores the returned result and launches the fragment's review
 * launcher with a holder for the host activity.
 */
package app.ralvotor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import app.tiles.review.ActivityHolder;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class InAppReviewListener implements ActivityResultCallback<ActivityResult> {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public InAppReviewListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    timber.log.Timber.d("launching in app review");
    // requireActivity throws IllegalStateException if the fragment is no longer attached when the
    // result arrives.
    fragment.reviewLauncher.launch(new ActivityHolder(fragment.requireActivity()));
  }
}
