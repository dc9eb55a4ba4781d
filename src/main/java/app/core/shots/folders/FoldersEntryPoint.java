package app.core.shots.folders;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface FoldersEntryPoint {
}
