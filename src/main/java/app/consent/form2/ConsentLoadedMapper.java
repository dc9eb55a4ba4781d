/*
 * Maps a load result to true only when its status is LOADED and its Boolean data is true; in every
 * other case it maps to false.
 */
package app.consent.form2;

import androidx.arch.core.util.Function;

import app.result.Lce;

public final class ConsentLoadedMapper implements Function {
    public static final ConsentLoadedMapper INSTANCE = new ConsentLoadedMapper();

    @Override
    public final Object apply(Object obj) {
        Lce lce = (Lce) obj;
        return Boolean.valueOf(lce.status == Lce.LoadStatus.LOADED && ((Boolean) lce.data).booleanValue());
    }
}
