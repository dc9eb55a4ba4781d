package j.a.a;

import android.media.MediaFormat;
import android.media.projection.MediaProjection;

/**
 * Stand-in for the screen recorder's audio encoder settings (AudioEncodeConfig); f is the
 * projection whose playback is captured on Android 10 and later.
 */
public class i_2 {
    public final String codecName;
    public final String mimeType;
    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;
    public final int profile;
    public MediaProjection f;

    public i_2(String codecName, String mimeType, int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    public MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{codecName='" + codecName + "', mimeType='" + mimeType + "', bitRate="
            + bitRate + ", sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", profile="
            + profile + "}";
    }
}
