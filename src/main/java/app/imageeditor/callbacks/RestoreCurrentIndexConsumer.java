/*
 * Restores the current image index from saved state. It reads the key "currentImageIndex", which
 * SaveCurrentIndexConsumer writes, and passes it with the fragment's currentIndex to
 * BundleFieldSetter.
 */
package app.imageeditor.callbacks;

import android.os.Bundle;

import app.tiles.BundleFieldSetter;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class RestoreCurrentIndexConsumer implements Consumer {

  public final ImageEditorFragment fragment;
  public final Bundle savedState;

  public RestoreCurrentIndexConsumer(ImageEditorFragment fragment, Bundle savedState) {
    this.fragment = fragment;
    this.savedState = savedState;
  }

  @Override
  public final void accept(Object bundle) {
    // The accepted argument is ignored and only the constructor's savedState is used; a null
    // savedState leaves currentIndex untouched.
    Optional.ofNullable(savedState).ifPresent(new BundleFieldSetter(fragment.currentIndex, "currentImageIndex"));
  }
}
