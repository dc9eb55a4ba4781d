/*
 * Event callback that reports a load error to the ImageEditorEvent listener it is given.
 */
package app.imageeditor.callbacks;

import app.lifecycle2.ValueCallback;

public class ShowImageEditorObserver implements ValueCallback {

  @Override
  public void accept(Object value) {
    ((ImageEditorEvent) value).onLoadError();
  }
}
