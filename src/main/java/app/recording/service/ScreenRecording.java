/*
 * Mutable holder for a recording's Uri and file name; toString feeds the controller's start log.
 */
package app.recording.service;

import android.net.Uri;

public class ScreenRecording {
    public Uri uri;
    public String fileName;

    @Override
    public String toString() {
        return "ScreenRecording{" +
                "uri=" + uri +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
