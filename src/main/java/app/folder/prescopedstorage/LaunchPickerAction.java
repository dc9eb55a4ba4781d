package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;

/**
 * The action object when we need to launch the picker client side
 */
public class LaunchPickerAction implements ValueCallback<PickerHost> {
  public static LaunchPickerAction instance = new LaunchPickerAction();


  @Override
  public void accept(PickerHost presenter) {
    // Uses the presenter's own launcher and request code for the picker intent.
    presenter.getViewModel().launchIntent(presenter.getResultAction(), presenter.getRequestCodeValue());
  }
}
