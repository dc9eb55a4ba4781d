/*
 * View contract for ViewState that the Uri event handlers cast views to.
 */
package app.main;

import android.net.Uri;

import app.mvi.ViewStateView;

import java.util.List;

public interface ViewStateListener extends ViewStateView<ViewState> {

  void showUri(Uri uri);

  void showUris(List<Uri> list);
}
