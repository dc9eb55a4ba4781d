package app.core.shots.list.sort;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface SortFragmentInjector {
}
