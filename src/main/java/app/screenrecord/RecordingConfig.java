/*
 * Settings for one screen recording: a fixed density, candidate video sizes, an audio flag and an
 * output. It also holds mutable encoder settings that start at defaults and that ConfigConsumer
 * may overwrite from a CamcorderProfile.
 */
package app.screenrecord;

import android.media.MediaRecorder;
import android.util.Size;

import java.util.Collection;

public class RecordingConfig {

    public final int densityDpi;

    //List of video sizes in order of preference/precedence
    public final Collection<Size> videoSizes;

    public final RecordingOutput location;

    public final boolean recordAudio;

    public int videoEncoder = MediaRecorder.VideoEncoder.H264;

    public int videoBitRate = 6000000;

    public int videoFrameRate = 30;

    public int audioEncoder = MediaRecorder.AudioEncoder.AMR_NB;

    public int audioChannelCount = 1;

    public int audioBitRate = 16;

    public int audioSampleRate = 44100;

    public RecordingConfig(int densityDpi, Collection<Size> videoSize, boolean recordAudio, RecordingOutput location) {
        this.densityDpi = densityDpi;
        this.videoSizes = videoSize;
        this.recordAudio = recordAudio;
        this.location = location;
    }


    /**
     * Takes the first element in the collection's iteration order, so the collection must keep
     * order for the preference order to hold; an empty collection throws NoSuchElementException.
     */
    public Size getVideoSize() {
        return videoSizes.iterator().next();
    }


    /**
     * Labels differ from field names, for example videoFramesPerSecond for videoFrameRate and
     * screenRecordingLocation for location.
     */
    @Override
    public String toString() {
        return "ScreenRecordingConfig{" +
                "densityDpi=" + densityDpi +
                ", videoSizes=" + videoSizes +
                ", videoEncoder=" + videoEncoder +
                ", videoBitRate=" + videoBitRate +
                ", videoFramesPerSecond=" + videoFrameRate +
                ", recordAudio=" + recordAudio +
                ", audioEncoder=" + audioEncoder +
                ", audioChannelCount=" + audioChannelCount +
                ", audioBitRate=" + audioBitRate +
                ", audioSamplingRate=" + audioSampleRate +
                ", screenRecordingLocation=" + location +
                '}';
    }
}
