/*
 * Template for screen recorders. start, pause, resume and stop wrap the abstract hooks, catch any
 * Throwable, log it with Timber and turn it into listener calls instead of exceptions. prepare has
 * to run before the hooks, since it stores the RecordingSession that createVirtualDisplay reads.
 * The virtual display and surface are shared fields: the subclass fills them through
 * createVirtualDisplay, and releaseSurface frees and nulls them, so every path through start
 * errors and stop ends with both released.
 */
package app.screenrecord;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.util.Size;
import android.view.Surface;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Base recorder. Subclasses do the work in onPrepare, onPause, onResume and onStop; this class
 * owns the display and surface and notifies listeners.
 */
public abstract class BaseScreenRecorder implements ScreenRecorder {

    /**
     * A copy-on-write set by default. setListener replaces the whole set, so listeners registered
     * on the old set stop hearing events.
     */
    public ListenerSet<RecorderListener> listener = ListenerSets.createCopyOnWrite();
    /**
     * pause and resume are the only methods here that write this flag.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * Null until createVirtualDisplay runs, and null again after releaseSurface.
     */
    public Surface surface;
    public VirtualDisplay virtualDisplay;
    public final String name;
    /**
     * Set by prepare. The no-argument start reuses it, so calling start() before any
     * start(session) passes null to prepare; that throws on config.config and ends in
     * handleStopError.
     */
    public RecordingSession config;

    public BaseScreenRecorder(String name) {
        this.name = name;
    }

    /**
     * onResume errors are logged and reported to listeners, never thrown.
     */
    @Override
    public void resume() {
        try {
            onResume();
            recording.set(false);
            // Listeners hear onRecordingResumed only after onResume returned normally.
            listener.forEach(RecorderListener::onRecordingResumed);
        } catch (Throwable e) {
            Timber.e(e);
            listener.forEach(new ReportResumeErrorConsumer(e));
        }
    }

    public abstract void onResume();

    /**
     * Needs prepare to have set config. The surface is kept so that releaseSurface frees it
     * together with the display.
     */
    public VirtualDisplay createVirtualDisplay(Surface surface, Size videoSize) {
        this.surface = surface;
        // The projection and densityDpi come from the session, and the size comes from videoSize.
        // The two trailing nulls mean no display callback and no handler.
        this.virtualDisplay = config.projection.createVirtualDisplay(
                "ScreenRecording",
                videoSize.getWidth(),
                videoSize.getHeight(),
                config.config.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                surface,
                null,
                null);
        return virtualDisplay;
    }

    public abstract void onPrepare(RecordingSession config);

    /**
     * onPause errors are logged and reported to listeners, never thrown.
     */
    @Override
    public void pause() {
        try {
            onPause();
            recording.set(true);
            // onRecordingPaused fires only if onPause returned normally.
            listener.forEach(RecorderListener::onRecordingPaused);
        } catch (Throwable e) {
            Timber.e(e);
            listener.forEach(new ReportStartErrorConsumer(e));
        }
    }

    public abstract void onPause();

    public void notifyStopped() {
        // Each listener is told through a NotifyLocationConsumer that holds this recorder.
        listener.forEach(new NotifyLocationConsumer(this));
    }

    /**
     * The specific error goes out first, then resources are freed, then the generic error, so
     * listeners that reset on onError see a released recorder.
     */
    public void handleStopError(Throwable error) {
        Timber.e(error);
        listener.forEach(new ReportStopErrorConsumer(error));
        releaseSurface();
        listener.forEach(new ReportErrorConsumer(error));
    }

    /**
     * Same order as handleStopError: the specific error, then release, then the generic error.
     */
    public void handleSetupError(Throwable error) {
        Timber.e(error);
        listener.forEach(new ReportSetupErrorConsumer(error));
        releaseSurface();
        listener.forEach(new ReportErrorConsumer(error));
    }

    @Override
    public boolean isRecording() {
        // Reads the flag that pause and resume set; start and stop leave it unchanged.
        return recording.get();
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Release errors are logged and the field is cleared anyway, so repeated calls do nothing.
     */
    public void releaseVirtualDisplay() {
        try {
            // Optional.ofNullable skips the release when no display was created or it was already
            // freed.
            Optional.ofNullable(virtualDisplay).ifPresent(VirtualDisplay::release);
        } catch (Throwable e) {
            Timber.e(e);
        }
        virtualDisplay = null;
    }

    /**
     * The display is released before the surface it renders into.
     */
    public final void releaseSurface() {
        releaseVirtualDisplay();
        try {
            // The surface came from the subclass through createVirtualDisplay, so after this the
            // subclass must not render into it.
            Optional.ofNullable(surface).ifPresent(Surface::release);
        } catch (Throwable e) {
            Timber.e(e);
        }
        surface = null;
    }

    /**
     * The finally block frees the display and surface whether onStop succeeded or threw. Listeners
     * get the output location only on success.
     */
    @Override
    public void stop() {
        // If onStop throws, notifyStopped is skipped and handleSetupError already releases. The
        // finally then calls releaseSurface a second time, which finds both fields null and does
        // nothing.
        try {
            onStop();
            notifyStopped();
        } catch (Throwable e) {
            handleSetupError(e);
        } finally {
            releaseSurface();
        }
    }

    public abstract void onStop();

    @Override
    public void setListener(ListenerSet<RecorderListener> listenerSet) {
        listener = listenerSet;
    }

    /**
     * config must be set before onPrepare, because createVirtualDisplay and NotifyLocationConsumer
     * read it.
     */
    public void prepare(RecordingSession config) {
        this.config = config;
        // config.config is read here before onPrepare, so a null session throws before the
        // subclass runs.
        Timber.d("Start recording with config=%s", config.config);
        onPrepare(config);
    }

    @Override
    public void start(RecordingSession recordingConfig) {
        try {
            prepare(recordingConfig);
            // onRecordingStarted fires only when prepare and onPrepare both returned. Any throw
            // goes to handleStopError, which releases the display and surface.
            listener.forEach(RecorderListener::onRecordingStarted);
        } catch (Throwable e) {
            handleStopError(e);
        }
    }

    /** Starts again with the last session. */
    @Override
    public void start() {
        start(config);
    }

    /** Lets go of the virtual display and the surface. */
    @Override
    public void release() {
        // releaseSurface releases the display as well. The first call has already nulled it, so
        // the second finds nothing to release.
        releaseVirtualDisplay();
        releaseSurface();
    }
}
