package app.resolver;

/**
 * Marker type for app list providers.
 */
public interface AppListMarker {
}
