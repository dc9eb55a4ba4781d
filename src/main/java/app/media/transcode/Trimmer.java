/*
 * A single operation that trims media as described by TrimOptions.
 */
package app.media.transcode;

public interface Trimmer {
    void trim(TrimOptions trimOptions);
}
