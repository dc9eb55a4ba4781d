/*
 * The builder keeps what it already held, so the returned string starts with that; each part goes
 * through StringBuilder.append(Object), which writes null as "null".
 */
package ext.runtime.text.builders;

/**
 * String building helper.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** Appends each part to the builder in order and returns the built string. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
