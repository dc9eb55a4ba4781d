/*
 * Holds only a static helper; the private constructor prevents instances.
 */
package app.text;

/**
 * Starts string builders for toString methods and paths.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        // Each call returns a new builder, and a null start throws NullPointerException.
        return new StringBuilder(start);
    }
}
