/*
 * A marker interface with no members.
 */
package app.media.transcode.compress;

public interface Compressible {
}
