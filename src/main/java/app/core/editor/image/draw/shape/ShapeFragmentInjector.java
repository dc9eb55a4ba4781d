package app.core.editor.image.draw.shape;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface ShapeFragmentInjector {
}
