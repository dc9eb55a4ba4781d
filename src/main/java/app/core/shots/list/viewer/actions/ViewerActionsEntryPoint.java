package app.core.shots.list.viewer.actions;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface ViewerActionsEntryPoint {
}
