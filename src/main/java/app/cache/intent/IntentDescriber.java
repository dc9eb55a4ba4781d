/*
 * Function that renders an Intent as a one-line debug string using Guava's toStringHelper,
 * labelled with the intent's class name.
 */
package app.cache.intent;

import android.content.Intent;

import java.util.Optional;

public final class IntentDescriber implements java.util.function.Function<Intent, String> {
    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public String apply(Intent intent) {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper(intent);
        helper.add("type", intent.getType());
        helper.add("action", intent.getAction());
        helper.add("data", intent.getData());
        // A null data URI and a URI without an authority both become null here, and that null is
        // then omitted.
        helper.add("dataAuthority", Optional.ofNullable(intent.getData())
                .flatMap(UriAuthorityFunction.INSTANCE)
                .orElse(null));
        helper.add("extras", intent.getExtras());
        helper.add("flags", intent.getFlags());
        // omitNullValues drops every null field when toString runs. An intent with only a VIEW
        // action gives Intent{action=android.intent.action.VIEW, flags=0}; flags is a boxed int
        // and so always appears.
        helper.omitNullValues();
        return helper.toString();
    }
}
