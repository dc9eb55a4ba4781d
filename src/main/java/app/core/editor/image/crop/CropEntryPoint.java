package app.core.editor.image.crop;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface CropEntryPoint {
}
