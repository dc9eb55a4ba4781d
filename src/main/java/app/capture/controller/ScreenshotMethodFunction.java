/*
 * Reads the method string extra from a request intent; the result is null when the intent has no
 * such extra.
 */
package app.capture.controller;

import android.content.Intent;

import java.util.function.Function;

/**
 * The "method" extra of a screenshot request: where it was asked from.
 */
public final class ScreenshotMethodFunction implements Function<Intent, String> {

    public static final ScreenshotMethodFunction INSTANCE = new ScreenshotMethodFunction();

    @Override
    public String apply(Intent intent) {
        return intent.getStringExtra("method");
    }
}
