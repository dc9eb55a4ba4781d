package e.a.a.c.recycler;

/**
 * Maps a view type number back to the BindingConfig that handles it.
 */
public interface ViewTypeResolver {
    BindingConfig resolve(int i);
}
