/*
 * Copies a CamcorderProfile's audio and video settings into a RecordingConfig, replacing its
 * defaults. The profile's codec fields go to the encoder fields and audioChannels to
 * audioChannelCount; sizes, density, the audio flag and the output stay as constructed.
 */
package app.screenrecord;

import android.media.CamcorderProfile;

import java.util.function.Consumer;

public final class ConfigConsumer implements Consumer<CamcorderProfile> {

    public final RecordingConfig config;

    public ConfigConsumer(RecordingConfig config) {
        this.config = config;
    }

    @Override
    public final void accept(CamcorderProfile profile) {
        config.audioBitRate = profile.audioBitRate;
        config.audioEncoder = profile.audioCodec;
        config.audioSampleRate = profile.audioSampleRate;
        config.audioChannelCount = profile.audioChannels;
        config.videoBitRate = profile.videoBitRate;
        config.videoEncoder = profile.videoCodec;
        config.videoFrameRate = profile.videoFrameRate;
    }
}
