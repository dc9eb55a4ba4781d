/*
 * Returns the same empty text for any recorder, null included.
 */
package app.screenrecord;

public final class RecorderUtils {

    public static String describe(ScreenRecorder recorder) {
        return "";
    }

}
