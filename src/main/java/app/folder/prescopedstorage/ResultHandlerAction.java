package app.folder.prescopedstorage;

import app.lifecycle2.ValueCallback;
import app.permission.PermissionRequest;

/**
 * The action object when we need to set the result handler of the presenter
 *
 * @see PermissionRequest.Builder
 */
public class ResultHandlerAction implements ValueCallback<PickerHost> {

  public final PermissionRequest.Builder builder;

  public ResultHandlerAction(PermissionRequest.Builder builder) {this.builder = builder;}

  @Override
  public void accept(PickerHost presenter1) {
    // The host must be set before build so the request carries this presenter's result handler.
    // The shared builder is mutated on every call.
    this.builder.host = presenter1.getResultHandler();
    presenter1.setResultHandler(this.builder.build());
  }
}
