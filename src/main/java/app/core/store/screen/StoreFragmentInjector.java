package app.core.store.screen;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface StoreFragmentInjector {
}
