/*
 * Reads the shortcut identifier from an intent's "shortcutId" string extra.
 */
package app.shortcut.handler;

import android.content.Intent;

import java.util.function.Function;

public final class ShortcutIdFunction implements Function<Intent, String> {

    public static final ShortcutIdFunction INSTANCE = new ShortcutIdFunction();

    @Override
    public String apply(Intent intent) {
        // Yields null when the extra is absent, which Optional.map turns into an empty result.
        return intent.getStringExtra("shortcutId");
    }
}
