package app.core.editor.image.draw.text;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface TextFragmentInjector {
}
