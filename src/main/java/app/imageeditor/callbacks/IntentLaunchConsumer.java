/*
 * Launches the Intent it receives through the fragment's intent launcher, with the fragment as the
 * launching component.
 */
package app.imageeditor.callbacks;

import android.content.Intent;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Consumer;

public final class IntentLaunchConsumer implements Consumer {

  public final ImageEditorFragment fragment;

  public IntentLaunchConsumer(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    fragment.intentLauncher.launch(fragment, (Intent) value);
  }
}
