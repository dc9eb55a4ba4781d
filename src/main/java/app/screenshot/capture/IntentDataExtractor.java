package app.screenshot.capture;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

/**
 * Maps an Intent to an Optional of its data Uri; an Intent without data gives an empty Optional.
 */
public final class IntentDataExtractor implements Function {
    public static final IntentDataExtractor INSTANCE = new IntentDataExtractor();

    @Override
    public final Object apply(Object value) {
        return Optional.ofNullable(((Intent) value).getData());
    }


}
