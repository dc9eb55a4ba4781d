package app.core.shots.list;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface ShotsListFragmentInjector {
}
