package app.core.shots.folders.create;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface CreateFolderFragmentInjector {
}
