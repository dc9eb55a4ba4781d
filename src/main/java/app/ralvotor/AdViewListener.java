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
  public void onInterstitialLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitial) {
    // The AdListener is attached before show() is called, so its finish-host callbacks are registered
    // first.
    interstitial.setFullScreenContentCallback(new AdListener(fragment));
    interstitial.show(fragment.requireActivity());
  }
}
