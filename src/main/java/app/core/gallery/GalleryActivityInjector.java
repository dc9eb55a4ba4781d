package app.core.gallery;

/**
 * Activity-level injector for this feature's activities; the activity component implements it.
 */
public interface GalleryActivityInjector {
}
