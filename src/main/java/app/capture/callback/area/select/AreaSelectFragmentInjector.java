package app.capture.callback.area.select;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface AreaSelectFragmentInjector {
}
