package app.core.tools;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface ToolsEntryPoint {
}
