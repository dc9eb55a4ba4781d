package app.core.editor.video.trim.screen;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface TrimFragmentInjector {
}
