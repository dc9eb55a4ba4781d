package app.capture.callback.tile;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface TileEntryPoint {
}
