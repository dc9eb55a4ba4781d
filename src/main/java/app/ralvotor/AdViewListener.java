package app.ralvotor;

import androidx.annotation.NonNull;

import app.ad.admob.callback.InterstitialLoadedListener;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class AdViewListener implements InterstitialLoadedListener {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public AdViewListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInterstitialLoaded(@NonNull e.g.b.b.a.z.a_2 interstitial) {
    // The AdListener is attached before d() is called, so its finish-host callbacks are registered
    // first.
    interstitial.b(new AdListener(fragment));
    interstitial.d(fragment.u1());
  }
}
