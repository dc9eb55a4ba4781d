/*
 * Maps a PackageInfo to an Optional of its versionName, which is empty when the name is null.
 */
package app.data.live;

import android.content.pm.PackageInfo;

import java.util.Optional;
import java.util.function.Function;

public final class VersionNameFunction implements Function {
    public static final VersionNameFunction INSTANCE = new VersionNameFunction();

    @Override
    public final Object apply(Object obj) {
        return Optional.ofNullable(((PackageInfo)obj).versionName);
    }
}
