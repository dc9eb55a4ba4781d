package app.capture.callback.bubble;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface BubbleEntryPoint {
}
