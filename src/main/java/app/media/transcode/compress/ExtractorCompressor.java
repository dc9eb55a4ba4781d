/*
 * Compresses media by streaming the source through a MediaExtractor into the destination's
 * MediaMuxer in one pass. It first reads the source's bit rate and duration with
 * MediaMetadataRetriever. It then registers every track that has a MIME type with the muxer,
 * replacing video track formats with the target width, height and bit rate. Each sample goes
 * through BitRateSampleEncoder if it belongs to a video track, and is then written to its muxer
 * track with progress taken from its timestamp.
 */
package app.media.transcode.compress;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import app.media.transcode.Destination;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads the source's samples with a MediaExtractor, re-encodes its video track at the requested
 * size and bit rate, copies its other tracks, and muxes them into the request's destination.
 * Progress is reported in percent of the source's duration.
 */
public class ExtractorCompressor implements Compressor {

    public final Context context;

    public ExtractorCompressor(Context context) {
        this.context = context;
    }

    @Override
    public Destination compress(CompressRequest request) throws IOException {
        Uri uri = request.source.uri;
        CompressionProgressListener listener = request.compressionProgressListener;
        MediaExtractor extractor = new MediaExtractor();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The retriever opens the source on its own, separately from the extractor, using the
            // same context and Uri.
            retriever.setDataSource(context, uri);
            String bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Metadata duration is in milliseconds and sample times are in microseconds, so "5000"
            // becomes 5,000,000 us. A missing duration leaves 0, which turns off the per-sample
            // progress below.
            long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000L;
            // A missing source bit rate is passed as 0; the encoder gets the source and target
            // rates together.
            BitRateSampleEncoder encoder = new BitRateSampleEncoder(
                    bitRate == null ? 0 : Long.parseLong(bitRate), request.targetBitRate);

            extractor.setDataSource(context, uri, null);
            MediaMuxer muxer = request.destination.newMuxer();
            // Maps each extractor track index to the index the muxer assigned, because the two
            // numberings differ once a track is skipped.
            Map<Integer, Integer> tracks = new HashMap<>();
            // Holds the extractor indices of video tracks, whose samples go through the encoder
            // before they are written.
            Set<Integer> videoTracks = new HashSet<>();
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // A track without a MIME type is neither selected nor added, so the extractor
                // never returns its samples.
                if (mime == null) {
                    continue;
                }
                if (mime.startsWith("video/")) {
                    // The muxer gets a new video format with only the MIME type, the target size
                    // and the target bit rate; none of the source format's other keys are carried
                    // over.
                    format = MediaFormat.createVideoFormat(mime, request.targetWidth, request.targetHeight);
                    format.setInteger(MediaFormat.KEY_BIT_RATE, request.targetBitRate);
                    videoTracks.add(i);
                }
                // Selection and addTrack happen together, so every sample the extractor returns
                // has a muxer track.
                extractor.selectTrack(i);
                tracks.put(i, muxer.addTrack(format));
            }

            // A single 1 MiB buffer is reused for every sample, and readSampleData always writes
            // at offset 0.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // MediaMuxer needs all addTrack calls done before start, which is why start comes
            // after the track loop.
            muxer.start();
            while (true) {
                // Resets the position and limit so each sample overwrites the previous one.
                buffer.clear();
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // readSampleData returns -1 once all selected tracks are exhausted, which ends the
                // loop.
                if (info.size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                info.presentationTimeUs = extractor.getSampleTime();
                // The timestamp and flags are copied from the extractor into info, which both the
                // encoder and the muxer then receive.
                info.flags = extractor.getSampleFlags();
                if (videoTracks.contains(track)) {
                    encoder.encode(info);
                }
                // tracks.get(track) is always set here, because only tracks added to the muxer
                // were selected.
                muxer.writeSampleData(tracks.get(track), buffer, info);
                if (listener != null && durationUs > 0) {
                    // Progress is the sample's time as a percentage of the duration, capped at
                    // 100; a sample at 2,500,000 us in a 5,000,000 us source reports 50.
                    listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                }
                // advance moves to the next sample in time order across all selected tracks.
                extractor.advance();
            }
            muxer.stop();
            muxer.release();
        } finally {
            // These are released in finally, so a failed read or write still frees the extractor
            // and the retriever.
            extractor.release();
            retriever.release();
        }
        // A final 100 is sent after a successful run, even when the duration was unknown and no
        // progress was reported in the loop.
        if (listener != null) {
            listener.onProgress(100f);
        }
        // Returns the request's own destination object, which now holds the muxed output.
        return request.destination;
    }
}
