/*
 * Stateless, so the single INSTANCE serves every caller; the bundle itself must be non-null, since
 * only a missing key yields null.
 */
package e.o.a.s.a.m0;

import android.os.Bundle;

import java.util.function.Function;

/**
 * Reads the image URIs that MergeImagesFragment.createArguments stored; null when there are none.
 */
public final class ImagesArgumentMapper implements Function<Bundle, String[]> {

    public static final ImagesArgumentMapper INSTANCE = new ImagesArgumentMapper();

    @Override
    public String[] apply(Bundle arguments) {
        return arguments.getStringArray("mergableImages");
    }
}
