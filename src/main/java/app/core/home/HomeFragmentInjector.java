package app.core.home;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface HomeFragmentInjector {
}
