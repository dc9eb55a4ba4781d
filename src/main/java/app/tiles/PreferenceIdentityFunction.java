/*
 * A Function that returns its argument cast to Preference. A non-Preference argument throws a
 * ClassCastException, and null passes through unchanged.
 */
package app.tiles;

import androidx.preference.Preference;

import java.util.function.Function;

public final class PreferenceIdentityFunction implements Function {
    public static final PreferenceIdentityFunction INSTANCE = new PreferenceIdentityFunction();

    @Override
    public final Object apply(Object value) {
        return (Preference) value;
    }

}
