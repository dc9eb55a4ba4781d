/*
 * Hosts screen capture as a bound and started Android service. onCreate creates a RecordingState
 * controller, hooks the run-status preference into the service lifecycle and starts recording;
 * onStartCommand then lets the controller answer each start request. Capture parts live in the
 * components set and are found by type through getComponent, which the recorder, overlay and
 * capture-set getters use. onDestroy tears down in a fixed order: media projection, then
 * components, then the exit state. Recorder callbacks go to shared RecorderListeners helpers.
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

import app.media.store.MediaStorage;
import app.recording.service.ScreenRecordingController;
import app.service.BaseCaptureService;
import app.service.capture.CaptureServiceCaster;
import app.service.capture.DisplayChangeDispatcher;
import app.service.capture.MediaProjectionHolder;
import app.service.capture.MissingObjectSupplier;
import app.service.capture.ProjectionStopConsumer;
import app.capture.callback.ServiceBinder;
import app.capture.component.CaptureSetComponent;
import app.capture.component.OverlayComponent;
import app.capture.component.RecorderComponent;
import app.capture.component.ServiceComponent;
import app.capture.controller.CaptureState;
import app.capture.controller.CaptureStateListener;
import app.capture.controller.DetachComponentConsumer;
import app.capture.controller.ExitState;
import app.capture.controller.RecordingState;
import app.settings.SettingsStore;
import app.util.GlHelper;
import app.vibration.Vibration;

import app.prefs2.PreferencesHolder;
import app.prefs.PrefsStore;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;
import app.capture.screenshot.CaptureController;

import app.media2.AppHelper;


import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CaptureService extends BaseCaptureService implements SharedPreferences.OnSharedPreferenceChangeListener, RecorderListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The current capture state; onDestroy passes it an ExitState through moveTo.
     */
    public CaptureState controller;

    /**
     * Cleared in onDestroy so the service stops handing out its binder.
     */
    public IBinder binder = new CaptureBinder(this);

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and iteration order is
     * unspecified.
     */
    public final Collection<CaptureStateListener> listeners = new HashSet<CaptureStateListener>();

    public MediaStorage notificationHelper;

    public PreferencesHolder analyticsLogger;

    public PrefsStore eventBus;

    public Set<ServiceComponent<?>> components;

    public SettingsStore settingsStore;

    public MediaProjectionHolder mediaProjectionManager;

    public Vibration mediaProjectionHolder;

    public CaptureServiceRunStatusPreference runStatusPreference;

    public final DisplayManager.DisplayListener displayListener = new DisplayChangeDispatcher(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, CaptureService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start event for the service lifecycle, so observers see ON_START
        // when a client binds.
        this.serviceLifecycle.handleEvent(Lifecycle.Event.ON_START);
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        timber.log.Timber.i("onCreate");
        // The controller must exist before startRecording and before onStartCommand, which both
        // read it.
        this.controller = new RecordingState(this);
        // Adding runStatusPreference as an observer of the service lifecycle ties its saved run
        // flag to this service.
        this.serviceLifecycle.registry.addObserver(runStatusPreference);
        this.controller.startRecording();
        // A null handler makes the listener run on the calling thread's looper. The listener is
        // removed again in onDestroy.
        getSystemService(DisplayManager.class).registerDisplayListener(displayListener, null);

    }

    @Override
    public void onDestroy() {
        timber.log.Timber.Tree log = timber.log.Timber.asTree();
        log.i("onDestroy");
        // Release the media projection before tearing down the components
        MediaProjectionHolder projectionHelper = this.mediaProjectionManager;
        log.i("onDestroy stopping media projection");
        // Stops the projection only if one is present, then clears both the projection and the
        // stored response so they are not reused.
        projectionHelper.getProjection().ifPresent(new ProjectionStopConsumer(projectionHelper));
        projectionHelper.projection = null;
        projectionHelper.response = null;
        CaptureState state = this.controller;
        // Each component of the state's service is detached before the state moves to ExitState.
        GlHelper.forEach(state.service.components, new DetachComponentConsumer(state));
        state.moveTo(new ExitState(state.service));
        this.binder = null;
        getSystemService(DisplayManager.class).unregisterDisplayListener(displayListener);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        timber.log.Timber.v("onStartCommand intent=%s flags=%d startId=%d", AppHelper.intentToString(intent), flags, startId);
        // The controller's current state chooses the start mode the system applies if it kills the
        // service.
        return this.controller.onStartCommand(intent);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs on every configuration change, not only rotation, and notifies each ServiceBinder
        // in the capture set.
        getFilters().forEach(ServiceBinder::onOrientationChanged);
    }

    public ScreenRecordingController getRecorder() {
        return this.getComponent(RecorderComponent.class).getValue();
    }


    public CaptureController getCaptureSource() {
        return this.getComponent(OverlayComponent.class)
                .getValue();
    }


    public Set<ServiceBinder> getFilters() {
        return this.getComponent(CaptureSetComponent.class).getValue();
    }

    public <CONTAINEE, CONTAINER extends ServiceComponent<CONTAINEE>> CONTAINER getComponent(Class<CONTAINER> componentClass) {
        // Returns the first component that is an instance of componentClass, in the set's own
        // iteration order, and throws the supplier's exception when none matches. components must
        // be set beforehand, since stream() on null throws NullPointerException. For example,
        // getRecorder calls getComponent(RecorderComponent.class) and returns that component's
        // value.
        return (CONTAINER) components.stream()
                .filter(componentClass::isInstance)
                .map(new CaptureServiceCaster(componentClass))
                .findFirst()
                .orElseThrow(new MissingObjectSupplier(componentClass));
    }

    @Override
    public void onStopError(Throwable throwable) {
        // Each RecorderListener callback is passed, with this service, to the matching static
        // RecorderListeners helper.
        RecorderListeners.onStopError(this, throwable);
    }

    @Override
    public void onStartError(Throwable throwable) {
        RecorderListeners.onStartError(this, throwable);
    }

    @Override
    public void onPauseError(Throwable throwable) {
        RecorderListeners.onPauseError(this, throwable);
    }

    @Override
    public void onResumeError(Throwable throwable) {
        RecorderListeners.onResumeError(this, throwable);
    }

    @Override
    public void onRecordingOutput(RecordingOutput recordingOutput) {
        RecorderListeners.onRecordingOutput(this, recordingOutput);
    }

    @Override
    public void onRecordingStopped() {
        RecorderListeners.onRecordingStopped(this);
    }

    @Override
    public void onRecordingStarted() {
        RecorderListeners.onRecordingStarted(this);
    }

    @Override
    public void onRecorderError(Throwable throwable) {
        RecorderListeners.onRecorderError(this, throwable);
    }

    @Override
    public void onRecordingPaused() {
        RecorderListeners.onRecordingPaused(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    @Override
    public void onDurationUpdate(long elapsedTimeMillis) {
        RecorderListeners.onDurationUpdate(this, elapsedTimeMillis);
    }

    public static class CaptureBinder extends Binder {

        /**
         * Held weakly, so a binder kept by a client does not keep the service reachable. get() can
         * return null once the service is collected.
         */
        public final WeakReference<CaptureService> serviceRef;

        public CaptureBinder(CaptureService service) {
            serviceRef = new WeakReference<>(service);
        }
    }
}
