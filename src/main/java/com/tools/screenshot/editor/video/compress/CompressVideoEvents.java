/*
 * Declares the two operations the compress screen runs. One loads a video's metadata from its uri.
 * The other compresses with a chosen quality and resolution while reporting to a progress
 * listener.
 */
package com.tools.screenshot.editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;

import editor.video.compress.CompressResult;
import editor.video.compress.OriginalVideoMetadata;
import editor.video.compress.TargetVideoQuality;
import editor.video.compress.TargetVideoResolution;

/**
 * What the compress screen asks of its view model; the results arrive as events, not as return values.
 */
public interface CompressVideoEvents {
    CompressResult loadVideo(Uri uri);

    Uri compress(OriginalVideoMetadata info, TargetVideoQuality quality, TargetVideoResolution resolution,
            CompressionProgressListener listener);
}
