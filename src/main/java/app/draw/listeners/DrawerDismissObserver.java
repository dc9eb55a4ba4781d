package app.draw.listeners;

import app.lifecycle2.ValueCallback;

/**
 * Reports a failed save; each observer must implement DrawAttributesView.
 */
public class DrawerDismissObserver implements ValueCallback {

  @Override
  public void accept(Object value) {
    ((DrawAttributesView) value).onImageSaveFailed();
  }
}
