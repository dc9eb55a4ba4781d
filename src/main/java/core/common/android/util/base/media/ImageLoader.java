/*
 * Builds a GET_CONTENT intent limited to image types and reads the chosen Uri back from the
 * result.
 */
package core.common.android.util.base.media;

import android.content.Intent;
import android.net.Uri;

import app.intent.ActivityIntentContract;

import java.util.Optional;

/**
 * Picks one image through the system content picker; the result is the picked image's Uri.
 */
public class ImageLoader extends ActivityIntentContract<Optional<Uri>> {

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public Optional<Uri> parseResult(int resultCode, Intent intent) {
        // The result code is not checked; a returned intent without data yields an empty Optional.
        return Optional.ofNullable(intent.getData());
    }
}
