/*
 * Base BindingConfig that keeps the view type number fixed at construction; subclasses supply
 * createViewHolder.
 */
package e.a.a.c.recycler;

public abstract class ViewTypeItem implements BindingConfig {
    public final int value;

    @Override
    public int getValue() {
        return this.value;
    }

    public ViewTypeItem(int i) {
        this.value = i;
    }
}
