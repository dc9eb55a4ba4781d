package app.capture.callback;

/**
 * Activity-level injector for this feature's activities; the activity component implements it.
 */
public interface CaptureActivityInjector {
}
