package app.ralvotor;

import androidx.annotation.NonNull;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

/**
 * Both callbacks finish the host, so the screen closes on either path, including the one that
 * reports an error.
 */
public class AdListener extends e.g.b.b.a.l_2 {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public AdListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.finishHost();
  }

  @Override
  public void b(@NonNull e.g.b.b.a.a_2 adError) {
    fragment.finishHost();
  }

}
