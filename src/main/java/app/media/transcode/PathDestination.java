/*
 * Writes muxer output to a file path, creating each MediaMuxer from that path with output format
 * 0.
 */
package app.media.transcode;

import android.media.MediaMuxer;

import lombok.SneakyThrows;

public class PathDestination implements Destination {
    public final String path;

    public PathDestination(String path) {
        this.path = path;
    }

    @Override
    @SneakyThrows
    public MediaMuxer newMuxer() {
        return new MediaMuxer(this.path, 0);
    }

    @Override
    public void close() {
    }

    @Override
    public String getPath() {
        return this.path;
    }
}
