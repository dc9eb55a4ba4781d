package app.core.shots.list.viewer.actions;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface ViewerActionsFragmentInjector {
}
