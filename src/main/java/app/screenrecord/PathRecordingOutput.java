/*
 * Recording destination given as a file path. configure hands the path to MediaRecorder,
 * createMuxer builds a new object on the same path each call, and getUri wraps the path as a file
 * Uri; close has nothing to release because no descriptor is opened.
 */
package app.screenrecord;

import android.media.MediaRecorder;
import android.net.Uri;

import j.a.a.p;

import java.io.File;

public class PathRecordingOutput implements RecordingOutput {

    public final String path;

    public PathRecordingOutput(String path) {
        this.path = path;
    }

    @Override
    public void close() {

    }

    @Override
    public void configure(MediaRecorder recorder) {
        recorder.setOutputFile(path);
    }

    @Override
    public p createMuxer() {
        return new j.a.a.n_2(path);
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(new File(path));
    }


    @Override
    public String toString() {
        return "FilePathScreenRecordingLocation{" +
                "absoluteFilePath='" + path + '\'' +
                '}';
    }

}
