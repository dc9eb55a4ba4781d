package app.broadcast;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

/**
 * Builds a readable string of an intent's type, action, data, authority, extras and flags for
 * logging.
 */
public final class IntentDescriber implements Function {

    public static final IntentDescriber INSTANCE = new IntentDescriber();

    @Override
    public final Object apply(Object object) {
        Intent intent = (Intent) object;
        e.g.c.a.d_2 builder = e.g.b.c.b.b_2.G0(intent);
        builder.b("type", intent.getType());
        builder.b("action", intent.getAction());
        builder.b("data", intent.getData());
        // A null data URI is allowed and gives a null authority instead of an exception.
        builder.b("dataAuthority", Optional.ofNullable(intent.getData()).flatMap(UriAuthorityFunction.INSTANCE).orElse(null));
        builder.b("extras", intent.getExtras());
        builder.a("flags", intent.getFlags());
        builder.d = true;
        return builder.toString();
    }
}
