/*
 * Publishes an app shortcut, built as a ShortcutInfoCompat from the capture service's run-status
 * preference, and sends the shortcut again when recording and preference events arrive. initialize
 * registers the object with the process lifecycle. onCreate then queues an initial panel task and
 * starts listening for preference changes, and onDestroy stops listening. Saved, stopped and
 * failed recordings each queue a task that is given this manager. The other recorder and lifecycle
 * callbacks are forwarded unchanged to the shared RecorderListeners and LifecycleDelegates
 * handlers.
 */
package com.tools.screenshot.shortcut;

import android.app.Application;
import android.content.SharedPreferences;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.thread.task.CallableTask;
import app.tiles.init.ApplicationInitializer;
import app.prefs.PrefsStore;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;
import app.screen.core.shortcut.ClearPanelTask;
import app.screen.core.shortcut.ErrorPanelTask;
import app.screen.core.shortcut.InitPanelTask;
import app.screen.core.shortcut.PanelController;
import app.screen.core.shortcut.PanelFactory;
import app.screen.core.shortcut.PreferenceChangeListener;
import app.screen.core.shortcut.ResultPanelTask;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

import bolts.Task;

import java.util.concurrent.Executor;

public class ShortcutPanelManager implements
        ApplicationInitializer,
        RecorderListener,
        LifecycleObserver {

    public final CaptureServiceRunStatusPreference runStatusPreference;
    public final PanelFactory panelFactory;
    public final PanelController panelController;
    public final PrefsStore listenerRegistry;
    /**
     * Created once in the constructor, so onCreate and onDestroy hand the registry the very same
     * instance; the listener is given this manager.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Not final. Each handler reads this field at the moment it queues a task, so assigning
     * another executor changes where later tasks run but not tasks already queued.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public ShortcutPanelManager(PanelFactory panelFactory, PanelController panelController, PrefsStore listenerRegistry, CaptureServiceRunStatusPreference runStatusPreference) {
        this.panelFactory = panelFactory;
        this.panelController = panelController;
        this.listenerRegistry = listenerRegistry;
        this.runStatusPreference = runStatusPreference;
        preferenceListener = new PreferenceChangeListener(this);
    }


    @Override
    public void initialize(Application application) {
        // Observes the whole app process rather than one activity, so the annotated callbacks
        // below follow the app moving to and from the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Reads the preference afresh on each call and publishes a newly built shortcut. Nothing is
     * cached, so two calls in a row publish the same content twice.
     */
    public final void refreshPanel() {
        boolean enable = runStatusPreference.isRunStatusEnabled();
        ShortcutInfoCompat panel = panelFactory.create(enable);
        panelController.publish(panel);
    }

    @Override
    public void onRecordingStarted(long startTimeMillis) {
        RecorderListeners.onRecordingStarted(this, startTimeMillis);
    }

    @Override
    public void onRecordingSaved(RecordingOutput result) {
        // Only this manager is passed to the task; the RecordingOutput argument is not handed on.
        CallableTask
                .ofExecutor(executor, new ResultPanelTask(this));
    }

    @Override
    public void onRecordingStopped() {
        // Stopping queues a separate task on the same executor.
        CallableTask
                .ofExecutor(executor, new ClearPanelTask(this));
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        // The Throwable is not passed to the task; only this manager is.
        CallableTask
                .ofExecutor(executor, new ErrorPanelTask(this));
    }

    @Override
    public void onCreate() {
        timber.log.Timber.i("onCreate");
        // The initial panel task is queued before the listener is registered, so a preference
        // change can arrive while that task is still pending.
        CallableTask
                .ofExecutor(executor, new InitPanelTask(this));
        listenerRegistry.registerListener(preferenceListener);
    }

    @Override
    public void onDestroy() {
        timber.log.Timber.i("onDestroy");
        // Unregisters the instance created in the constructor, the same one registered in
        // onCreate.
        listenerRegistry.unregisterListener(preferenceListener);
    }

    @Override
    public void onStartFailed(Throwable error) {
        // Start, stop, pause and resume outcomes do not change the shortcut here; they go to the
        // shared RecorderListeners defaults with this instance.
        RecorderListeners.onStartFailed(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        RecorderListeners.onStopFailed(this, error);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        RecorderListeners.onPauseFailed(this, error);
    }

    @Override
    public void onRecordingPaused() {
        RecorderListeners.onRecordingPaused(this);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        RecorderListeners.onResumeFailed(this, error);
    }

    @Override
    public void onRecordingResumed() {
        RecorderListeners.onRecordingResumed(this);
    }

    @Override
    public void observeLifecycle(HostActivity hostActivity) {
        // Lifecycle observation and every annotated callback below forward to LifecycleDelegates
        // with this instance.
        LifecycleDelegates.observeLifecycle(this, hostActivity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
