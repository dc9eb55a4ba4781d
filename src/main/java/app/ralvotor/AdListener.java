/*
 * Full-screen ad callback that closes the picker's host when the interstitial is dismissed and
 * also when it fails to show, so both ad outcomes end the screen.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public AdListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    fragment.finishHost();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
    fragment.finishHost();
  }

}
