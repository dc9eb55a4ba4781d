package app.core.shots.folders;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface FoldersFragmentInjector {
}
