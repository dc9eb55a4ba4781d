/*
 * Contract for turning one Context into another. It also carries a constant value that is
 * initialized to 0.
 */
package app.tiles;

import android.content.Context;

public interface ContextTransform {

    static int createInitialValue() {
        return 0;
    }

    Context transform(Context context);

    int value = createInitialValue();
}
