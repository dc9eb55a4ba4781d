/*
 * A Consumer that reads one key from a Bundle and stores its value in a ValueHolder, replacing
 * whatever the holder held before.
 */
package app.tiles;

import android.os.Bundle;

import java.util.function.Consumer;

public final class BundleFieldSetter implements Consumer {
    public final ValueHolder target;
    public final String key;

    @Override
    public final void accept(Object value) {
        ValueHolder holder = this.target;
        String bundleKey = this.key;
        Bundle bundle = (Bundle) value;
        // A missing key stores null. Input that is not a Bundle throws a ClassCastException.
        holder.value = bundle.get(bundleKey);
    }

    public BundleFieldSetter(ValueHolder target, String key) {
        this.target = target;
        this.key = key;
    }
}
