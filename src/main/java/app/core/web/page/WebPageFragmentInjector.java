package app.core.web.page;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface WebPageFragmentInjector {
}
