/*
 * The shared base for transform requests, holding a mutable source and destination.
 */
package app.media.transcode;

public abstract class TransformRequest {
    public Destination destination;
    public MediaSource source;
}
