/*
 * Forwards any click to the fragment's finishOrShowAd; the clicked view itself is ignored.
 */
package app.ralvotor;

import android.view.View;

import androidx.annotation.NonNull;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class FragmentClickListener implements View.OnClickListener {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public FragmentClickListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.finishOrShowAd();
  }
}
