package app.core.shots.list.filter;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface FilterFragmentInjector {
}
