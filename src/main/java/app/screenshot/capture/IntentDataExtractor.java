/*
 * Maps an intent to an Optional of its data URI, empty when the intent has no data; the shared
 * INSTANCE is used with Optional.flatMap.
 */
package app.screenshot.capture;

import android.content.Intent;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class IntentDataExtractor implements Function<Intent, Optional<Uri>> {
    public static final IntentDataExtractor INSTANCE = new IntentDataExtractor();

    @Override
    public final Optional<Uri> apply(Intent value) {
        return Optional.ofNullable(((Intent) value).getData());
    }


}
