package app.recording.service;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.capture.background.BackgroundThreadHandler;
import app.capture.controller.StateDispatcher;
import app.recorder.RecorderListener;
import app.recorder.RecordingOutput;
import app.recorder.RecordingSession;
import app.recorder.RecordingState;
import app.recorder.ScreenRecorder;
import app.thread.queue.TaskQueue;
import app.util.GlHelper;

import c.d0.f_2;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Set;

import timber.log.Timber;

/**
 * Front for the active recorder: commands go to a background queue and listeners are shared with
 * the recorder.
 */
public class ScreenRecordingController
        implements ScreenRecorder,
                   ListenerSet,
                   ScreenRecorderLauncher.RecorderCallback,
                   RecorderListener {
    public ScreenRecorder recorder;
    public final RecordingNotificationHandler recordingInfo;
    public final ScreenRecorderLauncher serviceManager;
    public final StateDispatcher settings;
    public final Runnable recorderStarter;
    /**
     * Copy-on-write so listeners can be added or removed while events are being delivered.
     */
    public ListenerSet<RecorderListener> listeners = ListenerSets.createCopyOnWrite();
    public final RecordingState state;
    public final TimeLimitMonitor timer;
    public final Set<RecorderListener> extraListeners;
    /**
     * Command actions are null until a recorder starts and again after release; running them then
     * does nothing useful.
     */
    public Runnable startAction;
    public Runnable resumeAction;
    public Runnable stopAction;
    public CaptureService captureService;

    public ScreenRecordingController(
            ScreenRecorderLauncher serviceManager,
            StateDispatcher settings,
            TimeLimitMonitor timer,
            RecordingNotificationHandler recordingInfo,
            Set<RecorderListener> extraListeners
    ) {
        this.serviceManager = serviceManager;
        this.settings = settings;
        this.timer = timer;
        this.recordingInfo = recordingInfo;
        this.extraListeners = extraListeners;
        recorderStarter = new RecorderStarter(this, serviceManager);
        state = new RecordingState();
    }

    @Override
    public void clear() {
        listeners.clear();
    }

    @Override
    public void onStopFailed(Throwable error) {
        // The recorder is dropped on stop or stop failure, so the state queries report false
        // afterwards.
        recorder = null;
    }

    @Override
    public void onStopped(RecordingOutput output) {
        recorder = null;
    }

    @Override
    public void start() {
        runSafely(startAction);
    }

    @Override
    public void onRecorderStarted(ScreenRecorder recorder, ScreenRecording recording) {
        Timber.d("started screenRecorder=%s with recording=%s", new Object[]{recorder, recording});
        String recorderName = recorder.getName();
        f_2.a.b.a.b.h(null, "screen_recorder", recorderName, false);
        this.recorder = recorder;
        recordingInfo.recording = recording;
        resumeAction = recorder::resume;
        // Bound to this recorder instance, so later reassignment of the field does not retarget
        // these actions.
        startAction = this.recorder::start;
        stopAction = this.recorder::stop;
        // Listeners are handed over before onStarted so the recorder's own callbacks reach them.
        this.recorder.setListeners(listeners);
        listeners.forEach(RecorderListener::onStarted);
    }

    @Override
    public void resume() {
        runSafely(resumeAction);
    }

    @Override
    public void add(Object obj) {
        RecorderListener listener = (RecorderListener) obj;
        listeners.add(listener);
    }

    @Override
    public void remove(Object obj) {
        RecorderListener listener = (RecorderListener) obj;
        listeners.remove(listener);
    }

    @Override
    public boolean isRecording() {
        // False when no recorder is bound.
        return Optional.ofNullable(recorder).map(ScreenRecorder::isRecording).orElse(Boolean.FALSE);
    }

    @Override
    public void stop() {
        runSafely(stopAction);
    }

    @Override
    public void release() {
        for (RecorderListener listener : extraListeners) {
            remove(listener);
        }
        // Needs an attached capture service; filters registered as listeners are removed here.
        GlHelper.forEach(captureService.getFilters(), listeners::remove);
        remove(state);
        remove(this);
        // The recorder is released before its reference and actions are cleared.
        Optional.ofNullable(recorder).ifPresent(ScreenRecorder::release);
        recorder = null;
        resumeAction = null;
        startAction = null;
        stopAction = null;
        settings.service = null;
        timer.captureService = null;
    }

    @Override
    public void setListeners(ListenerSet<RecorderListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onRecorderFailed(Throwable error) {
        Timber.e(error);
        // Each listener receives both a start failure and an error.
        listeners.forEach(new ErrorConsumer(error));
    }

    @Override
    public void forEach(Consumer consumer) {
        listeners.forEach(consumer);
    }

    @Override
    public boolean isPaused() {
        return Optional.ofNullable(recorder).map(ScreenRecorder::isPaused).orElse(Boolean.FALSE);
    }

    @Override
    public void prepare(RecordingSession session) {
        // Starting runs on the background queue like every other command.
        runSafely(recorderStarter);
    }

    /**
     * Posts to the service's background queue; a missing service or queue is logged instead of
     * thrown.
     */
    public final void runSafely(Runnable runnable) {
        try {
            ((TaskQueue) captureService.getComponent(BackgroundThreadHandler.class).value).post(runnable);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }
}
