/*
 * Builds an ACTION_SEND_MULTIPLE share intent with the given MIME type and the URI list under
 * EXTRA_STREAM. It does not override parseResult, so parsing a result falls through to the base
 * exception.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class ShareMultipleContract extends ActivityIntentContract<Object> {

  public final ArrayList<Uri> uris;
  public final String mimeType;

  public ShareMultipleContract(ArrayList<Uri> uris, String mimeType) {
    this.uris = uris;
    this.mimeType = mimeType;
  }

  @Override
  public Intent createIntent() {
    return new Intent(Intent.ACTION_SEND_MULTIPLE)
        .setType(mimeType)
        .putExtra(Intent.EXTRA_STREAM, uris);
  }
}
