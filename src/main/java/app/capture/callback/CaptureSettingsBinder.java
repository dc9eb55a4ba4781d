package app.capture.callback;

/**
 * Service-level binder for the capture settings; the service component implements it.
 */
public interface CaptureSettingsBinder {
}
