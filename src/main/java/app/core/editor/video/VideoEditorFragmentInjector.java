package app.core.editor.video;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface VideoEditorFragmentInjector {
}
