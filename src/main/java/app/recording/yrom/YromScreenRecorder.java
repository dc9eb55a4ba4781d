/*
 * Screen recorder that drives a w instance. onPrepare builds a video format and an optional AAC
 * audio format from the session config. It constructs the w with a virtual display and the
 * configured destination, attaches a Listener, and starts it on its own HandlerThread. Because
 * isPaused returns true, pause and resume always go to PauseConsumer and ResumeConsumer. onStop
 * and cancel both run YromStarter, but only cancel drops the reference.
 */
package app.recording.yrom;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.HandlerThread;

import app.media2.AppHelper;
import app.screenrecord.RecordingConfig;
import app.screenrecord.RecordingSession;
import app.screenrecord.BaseScreenRecorder;
import app.thread.queue.SuspendFlag;

import java.util.Optional;

import j.a.a.i_2;
import j.a.a.s;
import j.a.a.w;

public class YromScreenRecorder extends BaseScreenRecorder {
    public w recorder;

    public YromScreenRecorder() {
        super("yrom");
    }

    @Override public void onPause() {
        getRecorder().ifPresent(PauseConsumer.INSTANCE);
    }

    @Override public void onResume() {
        getRecorder().ifPresent(ResumeConsumer.INSTANCE);
    }

    @Override public boolean isPaused() {
        return true;
    }

    @Override public boolean isRecording() {
        // False when no recorder has been prepared.
        return getRecorder().map(w::e).orElse(false);
    }

    @Override public void cancel() {
        getRecorder().ifPresent(YromStarter.INSTANCE);
        // Clearing the field turns later pause, resume and stop calls into no-ops and makes
        // isRecording return false.
        recorder = null;
    }

    @Override public void onPrepare(RecordingSession session) {
        RecordingConfig config = session.config;

        s videoFormat = new s(
            config.getVideoSize().getWidth(),
            config.getVideoSize().getHeight(),
            config.videoBitRate,
            config.videoFrameRate,
            1, null,
            MediaFormat.MIMETYPE_VIDEO_AVC, null);

        i_2 audioFormat = null;
        // The audio format stays null when audio is off. On Android 10 and later, the session's
        // projection is also assigned to it.
        if (config.recordAudio) {
            audioFormat = new i_2(
                null,
                MediaFormat.MIMETYPE_AUDIO_AAC,
                config.audioBitRate,
                config.audioSampleRate,
                config.audioChannelCount,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            if (AppHelper.isAndroid10OrLater()) {
                audioFormat.f = session.projection;
            }
        }

        recorder = new w(
            videoFormat,
            audioFormat,
            createVirtualDisplay(null, this.config.config.getVideoSize()),
            this.config.config.location.getDestination(),
            new SuspendFlag());

        recorder.o = new Listener();
        // Start the recorder on its own handler thread
        if (recorder.m != null) {
            throw new IllegalStateException();
        }
        (recorder.m = new HandlerThread("YromScreenRecorder")).start();
        (recorder.n_3 = recorder.new c_2(recorder.m.getLooper())).sendEmptyMessage(0);
    }

    public final Optional<w> getRecorder() {
        return Optional.ofNullable(recorder);
    }

    @Override public void notifyStopped() {
        // Intentionally does nothing for this recorder
    }

    @Override public void onStop() {
        getRecorder().ifPresent(YromStarter.INSTANCE);
    }

    @Override public void releaseVirtualDisplay() {
        // Intentionally does nothing for this recorder
    }


    @Override
    public void start(RecordingSession session) {
        try {
            // Any throwable from prepare goes to handleStopError and does not propagate to the
            // caller.
            prepare(session);
        } catch(Throwable error) {
            handleStopError(error);
        }
    }

    /**
     * The instance is assigned to the w's o field. Its getEnclosing lets YromConfigApplier reach
     * this recorder's config.
     */
    public class Listener implements w.b_2 {
        // Gives callbacks created by this listener access to the owning recorder
        YromScreenRecorder getEnclosing() {
            return YromScreenRecorder.this;
        }
    }
}
