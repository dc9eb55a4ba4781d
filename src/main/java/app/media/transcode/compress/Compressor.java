/*
 * Compression contract: compress writes the re-encoded source and returns the destination, and it
 * may throw any exception.
 */
package app.media.transcode.compress;

import app.media.transcode.Destination;

/**
 * Writes the request's source, re-encoded at the requested size and bit rate, to its destination.
 */
public interface Compressor extends Compressible {
    Destination compress(CompressRequest request) throws Exception;
}
