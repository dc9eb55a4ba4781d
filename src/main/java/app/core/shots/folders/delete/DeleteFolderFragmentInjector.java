package app.core.shots.folders.delete;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface DeleteFolderFragmentInjector {
}
