package app.core.home;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface HomeEntryPoint {
}
