/*
 * Turns an Intent into a one-line debug string with Guava's ToStringHelper. It lists the type,
 * action, data, data authority, extras and flags, and omits any that are null.
 */
package app.broadcast;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

public final class IntentDescriber implements Function {

    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public final Object apply(Object object) {
        Intent intent = (Intent) object;
        com.google.common.base.MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper(intent);
        builder.add("type", intent.getType());
        builder.add("action", intent.getAction());
        builder.add("data", intent.getData());
        // The result is null when the data is null or has no authority, for example a data-less
        // broadcast, so the field is then omitted.
        builder.add("dataAuthority", Optional.ofNullable(intent.getData()).flatMap(UriAuthorityFunction.INSTANCE).orElse(null));
        builder.add("extras", intent.getExtras());
        builder.add("flags", intent.getFlags());
        // This applies when toString runs, so it covers fields added before it; flags is an int
        // and always appears.
        builder.omitNullValues();
        return builder.toString();
    }
}
