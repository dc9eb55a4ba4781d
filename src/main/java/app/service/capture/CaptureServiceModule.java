/*
 * Builds by hand the whole object graph the capture service uses, then writes it into the
 * service's fields in one static call. Stores and helpers come first, then the overlay binders and
 * recorder suppliers. Next comes the recording controller with its shared listener set, then the
 * recording tools. Last comes the ordered component set assigned to the service. Several objects
 * are deliberately shared between parts: the PrefsStore, the notification handler and the tool
 * instances.
 */
package app.service.capture;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import app.cache.listener.ListenerSets;
import app.capture.background.BackgroundThreadHandler;
import app.capture.callback.ServiceBinder;
import app.capture.component.CaptureSetComponent;
import app.broadcast.IntentBroadcastObservable;
import app.broadcast.IntentReceiverFilter;
import app.capture.component.ItemSetComponent;
import app.capture.component.OverlayComponent;
import app.capture.component.ReceiverComponent;
import app.capture.component.RecorderComponent;
import app.capture.component.ServiceComponent;
import app.capture.controller.StateDispatcher;
import app.capture.screenshot.ScreenshotEngine;
import app.media.store.MediaStorage;
import app.prefs.PrefsStore;
import app.prefs2.PreferencesHolder;
import app.prefs3.ScreenshotPrefs;
import app.recording.mediarecorder.RecorderConfigurator;
import app.recording.service.RecordingNotificationHandler;
import app.recording.service.ScreenRecorderLauncher;
import app.recording.service.ScreenRecordingController;
import app.recording.service.TimeLimitMonitor;
import app.recording.yrom.YromScreenRecorder;
import app.screenrecord.RecorderEnvironment;
import app.screenrecord.ScreenRecorder;
import app.screenrecorder.settings.duration.DurationSettings;
import app.settings.SettingsStore;
import app.countdown.events.RecordingEventSender;
import app.prefs3.ScreenRecPrefs;
import app.screenrecord.RecorderListener;
import app.screenrecorder.tools.RecordingToolBase;
import app.screenrecord.RecordingTimer;
import org.greenrobot.eventbus.EventBus;
import app.shake.ShakeController;
import app.vibration.VibratorCompat;
import e.o.a.k0.f0.foregroundservice.ForegroundNotifier;

/**
 * Fills the capture service's injected fields: its stores, the media projection holder, and the
 * components it attaches (background queue, notification and shake binders, screenshot engine,
 * recorder, recording tools, the screen-off receiver).
 */
public final class CaptureServiceModule {

    public static void inject(CaptureService service, MediaStorage mediaStorage) {
        // Every object below is built from the application context rather than the service, so
        // none of them keeps the service as its context.
        Context context = service.getApplicationContext();
        // This single PrefsStore is shared by the duration settings, recording and screenshot
        // prefs, watermark tools and run-status preference below.
        PrefsStore prefs = PrefsStore.getInstance(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        service.notificationHelper = mediaStorage;
        service.analyticsLogger = new PreferencesHolder(preferences, context);
        service.eventBus = prefs;
        service.settingsStore = new SettingsStore(preferences);
        service.mediaProjectionManager = new MediaProjectionHolder(context);
        service.mediaProjectionHolder = new VibratorCompat((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        service.runStatusPreference = new CaptureServiceRunStatusPreference(prefs);

        // LinkedHashSet keeps the binders in the order they are added: notifier, shake controller,
        // floating button.
        Set<ServiceBinder> binders = new LinkedHashSet<>();
        binders.add(new ForegroundNotifier());
        binders.add(new ShakeController((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)));
        binders.add(new app.floating.ui.FloatingButtonController());
        // Suppliers, so no recorder is created here. ScreenRecorderLauncher receives them in list
        // order, the MediaRecorder-based one first and the YromScreenRecorder one second.
        Supplier<ScreenRecorder> mediaRecorder = () -> new app.recording.mediarecorder.ScreenRecorder(new RecorderConfigurator());
        Supplier<ScreenRecorder> yromRecorder = YromScreenRecorder::new;
        // The recorder's listeners: the state, time-limit and notification handlers it is given, the
        // events the tiles follow, the review flag and the duration timer.
        StateDispatcher stateDispatcher = new StateDispatcher();
        TimeLimitMonitor timeLimitMonitor = new TimeLimitMonitor(context, new DurationSettings(context, prefs));
        RecordingNotificationHandler notificationHandler = new RecordingNotificationHandler(context, mediaStorage);
        RecordingTimer recordingTimer = new RecordingTimer();
        // stateDispatcher, timeLimitMonitor, notificationHandler and recordingTimer are the same
        // instances handed to the controller, so each role has exactly one object.
        Set<RecorderListener> recorderListeners = new LinkedHashSet<>(Arrays.asList(stateDispatcher, timeLimitMonitor,
                notificationHandler, new RecordingEventSender(EventBus.getDefault()), new ScreenRecPrefs(prefs), recordingTimer));
        ScreenRecordingController recorder = new ScreenRecordingController(
                new ScreenRecorderLauncher(Arrays.asList(mediaRecorder, yromRecorder), new RecorderEnvironment(context), mediaStorage),
                stateDispatcher, timeLimitMonitor, notificationHandler, recorderListeners);
        // The timer can only be wired after the controller exists, because the controller is built
        // from the set that already contains the timer.
        recordingTimer.setListener(recorder.listeners);
        // The recording tools (camera, text and image watermark) also listen to the recorder, so a
        // finished or failed recording releases them.
        Set<RecordingToolBase> tools = new LinkedHashSet<>(Arrays.asList(new e.o.a.i0.g.camera.FloatingCameraWindow(context),
                new watermark.text.TextWatermarkStrategy(context, prefs), new watermark.image.ImageWatermarkStrategy(context, prefs)));
        // The same tool instances are also given to ItemSetComponent below, so one set of objects
        // serves as recorder listeners and as a component.
        recorderListeners.addAll(tools);

        // Insertion order is kept: the background queue first and the screen-off receiver last.
        Set<ServiceComponent<?>> components = new LinkedHashSet<>();
        components.add(new BackgroundThreadHandler());
        components.add(new CaptureSetComponent(binders));
        components.add(new OverlayComponent(new ScreenshotEngine(ListenerSets.createCopyOnWrite(), context), new ScreenshotPrefs(prefs)));
        components.add(new RecorderComponent(recorder));
        components.add(new ItemSetComponent(tools));
        // The filter matches only ACTION_SCREEN_OFF, and the predicate accepts every matching
        // intent, so each screen-off broadcast is passed on.
        components.add(new ReceiverComponent(new IntentBroadcastObservable(
                new IntentReceiverFilter(new IntentFilter(Intent.ACTION_SCREEN_OFF), intent -> true))));
        // Assigned last, once every component is built, so the service never sees a partly filled
        // set.
        service.components = components;
    }
}
