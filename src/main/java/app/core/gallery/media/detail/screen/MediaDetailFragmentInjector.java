package app.core.gallery.media.detail.screen;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface MediaDetailFragmentInjector {
}
