package app.core.launch.shortcut;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface ShortcutEntryPoint {
}
