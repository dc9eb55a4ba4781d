/*
 * Applies a RecordingConfig to a MediaRecorder for one video size and one audio source, then
 * prepares it. Failures surface as exceptions from the setters or from prepare, and ScreenRecorder
 * catches them to try the next combination.
 */
package app.recording.mediarecorder;

import android.media.MediaRecorder;
import android.util.Size;

import app.screenrecord.RecordingConfig;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Collection;

import timber.log.Timber;

public class RecorderConfigurator {
  // Audio sources in the order they are tried
  public static final Collection<Integer> AUDIO_SOURCES = ImmutableList.of(
    MediaRecorder.AudioSource.VOICE_RECOGNITION,
    MediaRecorder.AudioSource.MIC,
    MediaRecorder.AudioSource.DEFAULT
  );

  public RecorderConfigurator() {
  }

  public final void configure(
    MediaRecorder recorder,
    RecordingConfig config,
    Size size,
    int audioSource
  ) throws IOException {
    // The audio source is set only when audio is recorded. Sources must come before the output
    // format, and the format before the encoders and video size, as MediaRecorder's call order
    // requires.
    if (config.recordAudio) {
      recorder.setAudioSource(audioSource);
    }
    recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    recorder.setVideoEncoder(config.videoEncoder);
    recorder.setVideoSize(size.getWidth(), size.getHeight());
    recorder.setVideoFrameRate(config.videoFrameRate);
    recorder.setVideoEncodingBitRate(config.videoBitRate);
    if (config.recordAudio) {
      recorder.setAudioEncoder(config.audioEncoder);
      recorder.setAudioChannels(config.audioChannelCount);
      recorder.setAudioEncodingBitRate(config.audioBitRate);
      recorder.setAudioSamplingRate(config.audioSampleRate);
    }
    config.location.applyTo(recorder);
    // prepare comes last, after every parameter and the location have been applied. Its
    // IOException goes to the caller.
    recorder.prepare();
    Timber.i("Screen recorder successfully prepared with config=%s size=%s audioSource=%d", config, size, audioSource);
  }
}
