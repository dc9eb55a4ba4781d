package app.cache.intent;

import android.content.Intent;

import java.util.Optional;

public final class IntentDescriber implements java.util.function.Function<Intent, String> {
    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public String apply(Intent intent) {
        // Builds a readable one-line summary of an Intent; a null Intent fails on the first
        // getter.
        e.g.c.a.d_2 helper = e.g.b.c.b.b_2.G0(intent);
        helper.b("type", intent.getType());
        helper.b("action", intent.getAction());
        helper.b("data", intent.getData());
        // The authority is pulled out separately so it shows even when data is null, in which case
        // it is recorded as null.
        helper.b("dataAuthority", Optional.ofNullable(intent.getData())
                .flatMap(UriAuthorityFunction.INSTANCE)
                .orElse(null));
        helper.b("extras", intent.getExtras());
        helper.a("flags", intent.getFlags());
        // Set after all values are added so toString sees the final state of the helper.
        helper.d = true;
        return helper.toString();
    }
}
