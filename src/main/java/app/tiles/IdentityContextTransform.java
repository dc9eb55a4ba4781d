/*
 * ContextTransform that returns its input unchanged, shared through a single INSTANCE.
 */
package app.tiles;

import android.content.Context;

public final class IdentityContextTransform implements ContextTransform {
    public static final IdentityContextTransform INSTANCE = new IdentityContextTransform();

    @Override
    public final Context transform(Context context) {
        return context;
    }

}
