package app.folder.prescopedstorage;

public final class RequestCodes {

  /**
   * The request code value when starting an activity for a folder path
   */
  @SuppressWarnings("WeakerAccess")
  public static int getRequestCode(PickerHost host) {
    // The code is fixed and is the same for every host. The host argument is not used.
    return 302;
  }
}
