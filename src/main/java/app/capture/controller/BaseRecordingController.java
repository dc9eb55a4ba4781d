/*
 * Capture-state controller: onStartCommand maps each intent action to a state method. Those
 * methods gate work on a stored media projection response plus runtime permissions, and post a
 * permission notification when either is missing. Screenshots run captureTask on the background
 * TaskQueue, which obtains a projection and hands it to the capture source through
 * MediaProjectionCallbacks. Recording starts either behind a floating countdown, via
 * CountDownRecordingState, or at once through the recorder's startAction. Subclasses override
 * onError, onNotice, stopService and onTileClick to change what the same actions do.
 */
package app.capture.controller;

import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;

import app.media2.AppHelper;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.capture.callback.ServiceBinder;
import app.capture.permission.PermissionRequestType;
import app.capture.background.BackgroundThreadHandler;
import app.home.DurationFormatter;
import app.util.GlHelper;

import app.thread.queue.TaskQueue;
import app.thread.task.CallableTask;
import app.analytics.AnalyticsEvent;
import app.prefs.PrefsStore;
import app.data.live.DisplayUnit;
import app.floating.FloatingViewHolder;
import timber.log.Timber;

import java.util.Arrays;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class BaseRecordingController extends CaptureState {
    public final Runnable captureTask = new ScheduledCapture();

    public BaseRecordingController(CaptureService service) {
        super(service);
    }

    @Override
    public int onStartCommand(Intent intent)
    {
        Optional<Intent> optional = Optional.ofNullable(intent);
        // A null intent, or one without an action, becomes an empty string, which falls to the
        // default branch and is only logged.
        String str = (String) optional.map(Intent::getAction).orElse("");
        switch(str) {
            case "ACTION_PAUSE_RESUME_RECORDING": this.onNotice("notification");
                break;
            // In this class onError starts recording when permitted; ScreenRecordingController
            // overrides it to stop recording instead.
            case "ACTION_TOGGLE_SCREEN_RECORDER": onError("notification");
                break;
            case "ACTION_EXIT": {
                // Every component is detached from the service first; then the state becomes
                // ExitState and the service stops itself.
                GlHelper.forEachSafely(service.components, new DetachComponentConsumer(this));
                changeState(new ExitState(service));
                service.stopSelf();
            }
            break;
            case "ACTION_STOP": {
                // Here stopService stops the service, but ScreenRecordingController overrides it
                // to stop the recording.
                this.stopService();
                break;
            }
            case "ACTION_SCREEN_REC_TILE_CLICK": onTileClick();
                break;
            case "ACTION_START_ON_RESUME" :{
                break;
            }
            case "ACTION_CANCEL_RECORDING" :{
                cancelRecording("notification");
                break;
            }
            case "ACTION_SCREENSHOT":
                // An intent screenshot waits 400 ms; its method label comes from the intent
                // through ScreenshotMethodFunction, or is "unknown" when that yields nothing.
                sendEvent(400L, (String) optional.map(ScreenshotMethodFunction.INSTANCE).orElse("unknown"));
                break;
            case "ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED":
                // The response is stored on the projection manager, where hasRecordingPermissions
                // looks for it.
                MediaProjectionResponse response = (MediaProjectionResponse) Parcels.unwrap(intent.getParcelableExtra("mediaProjectionResponse"));
                this.service.mediaProjectionManager.response = response;
                // The extra is an ordinal of PermissionRequestType; -1, the default when the extra
                // is missing, is only logged.
                int intExtra = intent.getIntExtra("restrictedFeature", -1);
                if (intExtra != -1) {
                    PermissionRequestType requestType = PermissionRequestType.values()[intExtra];
                    switch (requestType){
                        // In this class onStop schedules a capture after 400 ms if permitted, and
                        // onReady starts the countdown.
                        case SCREENSHOT: this.service.controller.onStop();
                            break ;
                        case RECORDING: this.service.controller.onReady();
                            break;
                        default: {
                            Timber.w("Unsupported feature=%s", new Object[]{requestType});
                            break ;
                        }
                    }
                }
                else {
                    Timber.w("Unsupported feature=%d", new Object[]{intExtra});
                }
                break ;
            case "ACTION_OVERLAY_PERMISSION_GRANTED":
                GlHelper.forEachSafely(this.service.getFilters(), ServiceBinder::rebind);
                break;
            default:
                Timber.d("Received null intent or intent with null action", new Object[0]);
        }
        // With START_NOT_STICKY, Android does not recreate the service if it is killed after this
        // call.
        return Service.START_NOT_STICKY;
    }

    public final boolean hasRecordingPermissions(){
        return Optional.ofNullable(service.mediaProjectionManager.response).isPresent()
                && DurationFormatter.hasPermission(service);
    }

    public void onTileClick()
    {
        onError("tile");
    }

    /**
     * Filters get onFinish first. A positive countdown duration inflates a floating CountDownView;
     * if it cannot be added to the window, it is removed and recording starts at once, as it also
     * does for a duration of zero or less. A shown view switches the state to
     * CountDownRecordingState, and filters then get onStartup.
     */
    public final void startCountdown()
    {
        GlHelper.forEachSafely(this.service.getFilters(), ServiceBinder::onFinish);
        CaptureService service = this.service;
        int duration = CountdownDurationPreference.getCountdownDuration(service);
        CountDownView view = null;
        CountDownView countDownView;
        if (duration > 0) {
            countDownView = (CountDownView) LayoutInflater.from(service).inflate(R.layout.count_down, null);
            // 64 dp is converted to pixels, so the square view scales with density; for example,
            // it is 128 px at 2x.
            int size = DisplayUnit.DP.toPixels(64);
            FloatingViewHolder.FloatingViewBuilder builder = new FloatingViewHolder.FloatingViewBuilder(service);
            builder.targetView = countDownView;
            builder.size = new Point(size, size);
            countDownView.timer = builder.build();
        } else {
            countDownView = null;
        }
        Optional ownerView = Optional.ofNullable(countDownView);
        if (ownerView.isPresent()) {
            CountDownView shownView = (CountDownView) ownerView.get();
            if (shownView.timer.addToWindow()) {
                view = shownView;
            } else {
                shownView.remove();
            }
        }
        Optional countdown = Optional.ofNullable(view);
        if(countdown.isPresent()) {
            this.changeState(new CountDownRecordingState(this.service, (CountDownView) countdown.get()));
            GlHelper.forEachSafely(this.service.getFilters(), ServiceBinder::onStartup);
        } else {
            var recorder = this.service.getRecorder();
            recorder.runSafely(recorder.startAction);
        }

    }

    /**
     * Filters get onPrepare, then captureTask goes on the BackgroundThreadHandler's queue: delayed
     * by delay milliseconds when positive, otherwise posted at once. For example, 400 waits 400
     * ms.
     */
    public final void scheduleCapture(long delay){
        GlHelper.forEachSafely(service.getFilters(), ServiceBinder::onPrepare);
        TaskQueue queue = (TaskQueue) this.service.getComponent(BackgroundThreadHandler.class).value;
        if( delay > 0L) {
            queue.postDelayed(this.captureTask, delay, TimeUnit.MILLISECONDS);
        } else {
            queue.post(this.captureTask);
        }
    }

    public void stopService()
    {
        service.stopSelf();
    }

    @Override
    public void onShakeDetected()
    {
        PrefsStore preferences = service.eventBus;
        if(preferences.getBoolean("pref_screenshot_on_shake", false)) {
            this.sendEvent(0L, "shake");
        }
    }

    @Override
    public void onError(String method)
    {
        // Recording needs a stored projection response plus both the storage-write and audio
        // permissions.
        boolean e = Optional.ofNullable(service.mediaProjectionManager.response).isPresent()
                && Arrays.stream(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO"}).allMatch(permission ->{
                   return AppHelper.hasPermission(service, permission);
        });

        if(e){
            startCountdown();
        } else{
            RequestPermissionsActivity.showPermissionNotification(service, PermissionRequestType.RECORDING);
        }
        CallableTask.of(new StartStopRecordingTask(this));
    }

    @Override
    public void sendEvent(long delay, String method ){
        // The analytics event is sent before the permission check, so a refused screenshot is
        // still reported with its method.
        AnalyticsEvent event = AppHelper.newEvent();
        event.eventName = "screenshot";
        event.params.bundle.putString("method", method);
        event.send();

        if(hasRecordingPermissions()) {
            scheduleCapture(delay);
        } else {
            RequestPermissionsActivity.showPermissionNotification(service, PermissionRequestType.SCREENSHOT);
        }
    }

    @Override
    public void onReady(){
        startCountdown();
    }

    @Override
    public void onStop(){
        // Unlike sendEvent, a missing permission here does nothing: no notification and no event.
        if(hasRecordingPermissions()){
            scheduleCapture(400L);
        }
    }

    /**
     * Runnable posted by scheduleCapture; it passes itself to MediaProjectionCallbacks so the
     * callbacks can reach this controller.
     */
    public class ScheduledCapture implements Runnable{
        // Owning controller, reached by MediaProjectionCallbacks
        final BaseRecordingController controller = BaseRecordingController.this;

        @Override
        public void run()
        {
            try{
                service.mediaProjectionManager.obtainProjection(new MediaProjectionCallbacks(this));
            } catch (Throwable e){
                service.getCaptureSource().forEach(new ErrorNotifyConsumer(e));
            }
        }
    }
}
