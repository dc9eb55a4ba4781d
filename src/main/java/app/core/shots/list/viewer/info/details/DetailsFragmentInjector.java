package app.core.shots.list.viewer.info.details;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface DetailsFragmentInjector {
}
