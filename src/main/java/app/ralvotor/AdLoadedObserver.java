/*
 * LiveData observer that only logs whether an ad load succeeded; it changes no UI and is shared as
 * one stateless instance.
 */
package app.ralvotor;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.ad.AdLoadResult;

public final class AdLoadedObserver implements Observer<AdLoadResult> {

  @NonNull
  public static final AdLoadedObserver INSTANCE = new AdLoadedObserver();

  @Override
  public void onChanged(AdLoadResult result) {
    timber.log.Timber.i("ad loaded=%b", result.isSuccessful());
  }
}
