package app.core.editor.image;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface ImageEditorEntryPoint {
}
