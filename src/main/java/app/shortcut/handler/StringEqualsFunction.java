/*
 * Function that reports whether a string equals a fixed expected value.
 */
package app.shortcut.handler;

import java.util.function.Function;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class StringEqualsFunction implements Function<String, Boolean> {

    public final String expected;

    @Override
    public Boolean apply(String value) {
        // The value must be non-null; a null expected always yields false.
        return value.equals(expected);
    }
}
