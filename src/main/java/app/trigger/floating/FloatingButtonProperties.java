/*
 * An immutable value holding the floating button's size in pixels and its alpha, as built by the
 * load task or by the defaults supplier.
 */
package app.trigger.floating;

public class FloatingButtonProperties {

    public final int sizePx;
    public final float alpha;

    public FloatingButtonProperties(int sizePx, float alpha) {
        this.sizePx = sizePx;
        this.alpha = alpha;
    }

    @Override
    public String toString() {
        return "Properties{" +
                "sizePx=" + sizePx +
                ", alpha=" + alpha +
                '}';
    }
}
