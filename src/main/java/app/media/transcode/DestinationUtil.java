/*
 * Holds a static helper that turns a Destination into a path string.
 */
package app.media.transcode;

public final class DestinationUtil {
    public static String describe(Destination destination) {
        return null;
    }
}
