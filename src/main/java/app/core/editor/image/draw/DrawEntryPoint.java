package app.core.editor.image.draw;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface DrawEntryPoint {
}
