/*
 * Resolver for lists with one view type: every view type number resolves to the same
 * BindingConfig, whatever its value.
 */
package e.a.a.c.recycler;

public final class SingleViewTypeResolver implements ViewTypeResolver {
    public final BindingConfig type;

    @Override
    public final BindingConfig resolve(int i) {
        return this.type;
    }

    public SingleViewTypeResolver(BindingConfig bindingConfig) {
        this.type = bindingConfig;
    }
}
