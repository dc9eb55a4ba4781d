package app.capture.callback;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface CaptureEntryPoint {
}
