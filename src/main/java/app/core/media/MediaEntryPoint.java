package app.core.media;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface MediaEntryPoint {
}
