package app.capture.callback.area.select;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface AreaSelectEntryPoint {
}
