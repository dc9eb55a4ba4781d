/*
 * Event callback that reports a failed image save to the DrawAttributesView it is given; any other
 * value fails the cast.
 */
package app.draw.listeners;

import com.tools.screenshot.editor.image.v2.draw.ui.DrawAttributesView;

import app.lifecycle2.ValueCallback;

public class DrawerDismissObserver implements ValueCallback {

  @Override
  public void accept(Object value) {
    ((DrawAttributesView) value).onImageSaveFailed();
  }
}
