/*
 * Static counterparts of ViewStateListener's showUri and showUris that take the listener as the
 * first argument; their bodies are empty.
 */
package app.main;

import android.net.Uri;

import java.util.List;

// No-op defaults for ViewStateListener
public final class ViewStateHelper {

  public static void showUri(ViewStateListener viewStateListener, Uri uri) {
  }

  public static void showUris(ViewStateListener viewStateListener, List list) {
  }
}
