/*
 * Shared, stateless action that tells a PickerHost that no folder was picked by calling its
 * onCancel.
 */
package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;

public class CancelAction implements ValueCallback<PickerHost> {
  public static CancelAction instance = new CancelAction();


  @Override
  public void accept(PickerHost presenter) { presenter.onCancel(); }
}
