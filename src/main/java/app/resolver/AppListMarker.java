package app.resolver;

/**
 * Marker type for app list providers.
 */
public interface AppListMarker {

    /** The installed apps whose activities answer the intent, sorted by label. */
    java.util.List<AppInfo> resolveApps(android.content.Intent intent);
}
