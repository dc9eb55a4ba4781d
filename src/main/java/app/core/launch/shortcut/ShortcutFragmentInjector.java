package app.core.launch.shortcut;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface ShortcutFragmentInjector {
}
