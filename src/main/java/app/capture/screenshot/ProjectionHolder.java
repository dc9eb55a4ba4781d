/*
 * Holds one MediaProjection in a final field so startCapture can pass it on to createCapture.
 */
package app.capture.screenshot;

import android.media.projection.MediaProjection;

public class ProjectionHolder {

    public final MediaProjection projection;

    public ProjectionHolder(MediaProjection projection) {
        this.projection = projection;
    }
}
