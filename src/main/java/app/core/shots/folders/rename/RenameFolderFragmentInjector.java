package app.core.shots.folders.rename;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface RenameFolderFragmentInjector {
}
