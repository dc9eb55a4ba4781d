/*
 * Fronts whichever screen recorder the launcher manages to start, so callers drive one
 * ScreenRecorder without knowing which one. Its start, resume, pause and stop calls post the
 * current action Runnable onto the capture service's background TaskQueue. Before a recorder
 * exists, start posts the launch task, and onRecorderStarted swaps in method references bound to
 * the live recorder. The shared listener set is handed to that recorder, while stop, stop failure
 * and release point start back at the launch task. captureService must be set before
 * onRecorderStarted or release run, since both use it directly.
 */
package app.recording.service;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.capture.background.BackgroundThreadHandler;
import app.capture.controller.StateDispatcher;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;
import app.screenrecord.RecordingSession;
import app.recorder.RecordingState;
import app.screenrecord.ScreenRecorder;
import app.thread.queue.TaskQueue;
import app.util.GlHelper;

import app.media2.AppHelper;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Set;

import timber.log.Timber;

public class ScreenRecordingController
        implements ScreenRecorder,
                   ListenerSet,
                   ScreenRecorderLauncher.RecorderCallback,
                   RecorderListener {
    /**
     * Null until onRecorderStarted, and set back to null on stop, stop failure and release. While
     * it is null, the name and state queries fall back to an empty string or false.
     */
    public ScreenRecorder recorder;
    public final RecordingNotificationHandler recordingInfo;
    public final ScreenRecorderLauncher serviceManager;
    public final StateDispatcher settings;
    /**
     * Built once in the constructor; start falls back to it whenever no recorder is live.
     */
    public final Runnable recorderStarter;
    /**
     * Handed to each started recorder through setListeners in onRecorderStarted; setListeners here
     * replaces it.
     */
    public ListenerSet<RecorderListener> listeners = ListenerSets.createCopyOnWrite();
    public final RecordingState state;
    public final TimeLimitMonitor timer;
    public final Set<RecorderListener> extraListeners;
    /**
     * These four are what the public start, resume, pause and stop post. Resume, pause and stop
     * stay null until a recorder has started.
     */
    public Runnable startAction;
    public Runnable resumeAction;
    public Runnable stopAction;
    public Runnable pauseAction;
    /**
     * Not set by the constructor. It supplies the background queue, the filters and the analytics
     * context.
     */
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
        // Until a recorder runs, starting means launching one.
        startAction = recorderStarter;
        state = new RecordingState();
    }

    @Override
    public void clear() {
        // Empties only the current listener set; the recorder and the actions are untouched.
        listeners.clear();
    }

    @Override
    public void onStopFailed(Throwable error) {
        recorder = null;
        // Back to the launch task, so the next start builds a new recorder instead of calling the
        // one just dropped.
        startAction = recorderStarter;
    }

    @Override
    public void onStopped(RecordingOutput output) {
        recorder = null;
        startAction = recorderStarter;
    }

    @Override
    public void start() {
        // Before any recorder exists, this posts the launch task; afterwards it posts the live
        // recorder's start.
        runSafely(startAction);
    }

    @Override
    public void onRecorderStarted(ScreenRecorder recorder, ScreenRecording recording) {
        Timber.d("started screenRecorder=%s with recording=%s", new Object[]{recorder, recording});
        String recorderName = recorder.getName();
        // Sets the name of the recorder that started as an analytics user property. getInstance
        // takes captureService as its context, so the service must be set by now.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(captureService).setUserProperty("screen_recorder", recorderName);
        this.recorder = recorder;
        // Lets the notification handler see the recording that is now running.
        recordingInfo.recording = recording;
        // Each method reference binds to this recorder object now, so an action posted later still
        // reaches it even after the field has been cleared.
        resumeAction = recorder::resume;
        startAction = this.recorder::start;
        pauseAction = this.recorder::pause;
        stopAction = this.recorder::stop;
        this.recorder.setListeners(listeners);
        // Each listener in the set hears onRecordingStarted; a TimeLimitMonitor among them arms
        // its watching flag here, so the time limit applies only from this point.
        listeners.forEach(RecorderListener::onRecordingStarted);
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
        // With no live recorder, the Optional is empty and the answer is false.
        return Optional.ofNullable(recorder).map(ScreenRecorder::isPaused).orElse(Boolean.FALSE);
    }

    @Override
    public void stop() {
        runSafely(stopAction);
    }

    @Override
    public void release() {
        // Takes the extra listeners, the service's filters, the state and this controller out of
        // the shared set; other listeners stay in it.
        for (RecorderListener listener : extraListeners) {
            remove(listener);
        }
        GlHelper.forEach(captureService.getFilters(), listeners::remove);
        remove(state);
        remove(this);
        // Releases the live recorder if there is one, then drops it and points start back at the
        // launch task.
        Optional.ofNullable(recorder).ifPresent(ScreenRecorder::release);
        recorder = null;
        resumeAction = null;
        startAction = recorderStarter;
        stopAction = null;
        // Clears the service references held by the dispatcher and the time-limit monitor; the
        // monitor's onDurationChanged then finds no service and does nothing.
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
        // ErrorConsumer calls onStartFailed and then onError on each listener; if this controller
        // is in the set, its onStartFailed only logs the error again.
        listeners.forEach(new ErrorConsumer(error));
    }

    @Override
    public void forEach(Consumer consumer) {
        listeners.forEach(consumer);
    }

    @Override
    public boolean isPaused() {
        // The recorders report their paused flag as isRecording and their pause support as isPaused.
        return Optional.ofNullable(recorder).map(ScreenRecorder::isRecording).orElse(Boolean.FALSE);
    }

    @Override
    public void prepare(RecordingSession session) {
        // The session is ignored, and preparing always posts the launch task, even while a
        // recorder is running.
        runSafely(recorderStarter);
    }

    /**
     * Posts to the TaskQueue held by the service's BackgroundThreadHandler component, so the
     * action runs later on that queue rather than on the caller's thread. Any throwable from the
     * lookup or the post, including one from a null captureService, is logged and the action is
     * dropped.
     */
    public final void runSafely(Runnable runnable) {
        try {
            ((TaskQueue) captureService.getComponent(BackgroundThreadHandler.class).value).post(runnable);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }

    /** A start that failed on every recorder; the listeners hear of recorder errors themselves. */
    @Override
    public void onStartFailed(Throwable error) {
        Timber.e(error);
    }

    @Override
    public String getName() {
        return Optional.ofNullable(recorder).map(ScreenRecorder::getName).orElse("");
    }

    @Override
    public void pause() {
        runSafely(pauseAction);
    }

    /** Cancelling stops the running recorder. */
    @Override
    public void cancel() {
        stop();
    }

    @Override
    public void start(RecordingSession session) {
        // Same as prepare; the session is not passed on.
        prepare(session);
    }

    @Override
    public void setListener(ListenerSet<RecorderListener> listeners) {
        setListeners(listeners);
    }

    /**
     * The launcher retries the next recorder itself on a recorder error, so none reaches this
     * controller as a callback; as a listener it has nothing more to do.
     */
    @Override
    public void onRecorderError(Throwable error) {
        Timber.e(error);
    }
}
