/*
 * Rebuilds a share request from the fragment arguments. It unwraps the Parceler-wrapped media and
 * maps the stored operation int to the share target whose ordinal equals it.
 */
package app.ralvotor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tools.screenshot.model.Media;

import java.util.Arrays;
import java.util.function.Function;

public final class BundleToArgsFunction implements Function<Bundle, ShareRequest> {

  @NonNull
  public static final BundleToArgsFunction INSTANCE = new BundleToArgsFunction();

  @NonNull
  @Override
  public ShareRequest apply(Bundle bundle) {
    Media media = (Media) org.parceler.Parcels.unwrap(bundle.getParcelable("media"));
    int operation = bundle.getInt("operation");
    // Example: operation 1 selects the second IntentShareTarget constant. A value outside 0 to
    // values().length - 1 throws IllegalArgumentException naming the operation; a missing key
    // reads as 0.
    IntentShareTarget shareTarget = Arrays.stream(IntentShareTarget.values())
        .filter(new OperationMatcher(operation))
        .findFirst()
        .orElseThrow(new OperationErrorSupplier(operation));

    timber.log.Timber.d("bundle=%s media=%s operation=%s", bundle, media, shareTarget);
    return new ShareRequest(media, shareTarget);
  }
}
