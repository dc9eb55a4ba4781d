/*
 * Screen recorder backed by MediaRecorder. onPrepare builds a fresh recorder and searches video
 * sizes and audio sources for the first combination that prepares. It then creates the virtual
 * display on the recorder's surface and starts recording. Pause and resume are forwarded only when
 * isPaused returns true.
 */
package app.recording.mediarecorder;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Size;

import app.media2.AppHelper;
import app.screenrecord.RecordingConfig;
import app.screenrecord.RecordingSession;
import app.screenrecord.BaseScreenRecorder;

import java.util.Optional;

import java.util.Locale;

import timber.log.Timber;

public class ScreenRecorder extends BaseScreenRecorder {
  public final RecorderConfigurator configurator;
  public MediaRecorder recorder;

  public ScreenRecorder(RecorderConfigurator configurator) {
    super("media_recorder");
    this.configurator = configurator;
  }

  @Override public void onPause() {
    if (isPaused()) {
      getRecorder().ifPresent(MediaRecorder::pause);
    }
  }

  @Override public void onResume() {
    if (isPaused()) {
      getRecorder().ifPresent(MediaRecorder::resume);
    }
  }

  @Override public boolean isPaused() {
    // True on SDK N and later, where MediaRecorder has pause and resume. onPause and onResume use
    // it as their gate.
    return AppHelper.isSdkAtLeast(Build.VERSION_CODES.N);
  }

  @Override public void cancel() {
    // cancel releases without calling stop. onStop goes through MediaRecorderStopper, which stops
    // first.
    getRecorder().ifPresent(MediaRecorder::release);
  }

  @Override public void onStop() {
    getRecorder().ifPresent(MediaRecorderStopper.INSTANCE);
  }

  @Override public void onPrepare(RecordingSession session) {
    getRecorder().ifPresent(MediaRecorder::release);
    MediaRecorder recorder = this.recorder = new MediaRecorder();
    RecordingConfig config = session.config;
    // Try every size with every audio source until the recorder prepares
    for (Size size : config.videoSizes) {
      for (int audioSource : RecorderConfigurator.AUDIO_SOURCES) {
        try {
          configurator.configure(recorder, config, size, audioSource);
        } catch (Throwable error) {
          String fmt = "Prepare failed for config=%s audioSource=%d size=%s model=%s manufacturer=%s";
          String warning = String.format(Locale.ENGLISH, fmt, config, audioSource, size, Build.MODEL, Build.MANUFACTURER);
          Timber.e(error, warning);
          // reset returns the recorder to its initial state so the next combination can be
          // configured from scratch.
          recorder.reset();
          continue;
        }
        createVirtualDisplay(this.recorder.getSurface(), size);
        this.recorder.start();
        return;
      }
    }
    // Reached only after every size and audio source combination has failed.
    throw new RuntimeException("Media recorder preparation failed!");
  }

  public final Optional<MediaRecorder> getRecorder() {
    return Optional.ofNullable(recorder);
  }
}
