/*
 * Keeps the overlay button in step with capture-service state. attach stores the service, rebuilds
 * the view, passes the service to StateRegistrar and loads the click action; detach passes it to
 * StateSetter before the base detach. Most state callbacks go through refreshFloatingView, which
 * runs IsRecordingCallable in the background and applies its answer on the UI thread; orientation
 * and display changes only relayout. floatingView, menuVisible and clickAction are public so the
 * helper callbacks in this package can read and write them directly.
 */
package app.floating.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import app.capture.callback.ServiceBinder;
import app.capture.callback.StateRegistrar;
import app.capture.callback.StateSetter;
import app.floating.FloatingViewHolder;
import app.screenrecord.RecordingOutput;
import java.util.Optional;
import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;
import app.media2.AppHelper;

public class FloatingButtonController
    extends ServiceBinder implements View.OnClickListener
{
    /**
     * Current overlay holder, or null while none is shown; removeFloatingView resets it and
     * getFloatingView wraps it in an Optional.
     */
    public FloatingViewHolder floatingView;
    public final Runnable refreshRunnable = new ServiceStateRunnable(this);
    /**
     * Whether the expanded menu is open. toggleMenu writes it from the menu's real visibility,
     * ClickActionLoader clears it, and bindFloatingView reads it so a rebuilt view keeps the same
     * menu state.
     */
    public final AtomicBoolean menuVisible = new AtomicBoolean(false);
    /**
     * Action run on a tap of the button, loaded from preferences in attach and replaced by
     * ClickActionLoader.
     */
    public ActionOption clickAction;
    public WindowManager.LayoutParams layoutParams;

    @Override
    public void onServiceAttached() {
        // Removing first means a repeated attach does not leave an earlier overlay in the window
        // alongside the new one.
        removeFloatingView();
        // Visibility is checked in the background; the view is shown on the UI thread.
        AppHelper.submitTask(new IsRecordingCallable(this)).continueWith(new ShowFloatingViewAction(this), bolts.Task.UI_THREAD_EXECUTOR, null);
    }

    @Override
    public void onServiceDetached() {
        removeFloatingView();
    }

    public final void refreshFloatingView() {
        // Visibility is checked in the background; the view is refreshed on the UI thread.
        AppHelper.submitTask(new IsRecordingCallable(this)).continueWith(new FloatingButtonToggleAction(this), bolts.Task.UI_THREAD_EXECUTOR, null);
    }

    public final Optional<FloatingViewHolder> getFloatingView() {
        return Optional.ofNullable(floatingView);
    }

    public final void removeFloatingView() {
        // With no holder this only logs and leaves the field null, so the method can be called
        // whether or not a view is shown.
        Optional.ofNullable(floatingView).ifPresent(FloatingViewHolder::removeFromWindow);
        Timber.v("Removed floating view");
        floatingView = null;
    }

    public final void updateFloatingViewLayout() {
        // Does nothing while getService is empty.
        getService().ifPresent(new ServiceViewAttachConsumer(this));
    }

    @Override
    public void onFailed(Throwable e) {
        refreshFloatingView();
    }

    @Override
    public void onRecordingFinished(RecordingOutput recordingOutput) {
        refreshFloatingView();
    }

    @Override
    public void onOrientationChanged() {
        updateFloatingViewLayout();
    }

    @Override
    public void onScreenshot(Bitmap bitmap) {
        Timber.v("onScreenshot");
        refreshFloatingView();
    }

    @Override
    public void onCancelled() {
        refreshFloatingView();
    }

    @Override
    public void onDisplayChanged() {
        updateFloatingViewLayout();
    }

    public final void updateViewVisibility(final boolean state) {
        Timber.v("updateViewVisibility show=%b", state);
        // Only changes a view that already exists; with no holder the request is dropped, not kept
        // for later.
        getFloatingView().ifPresent(new VisibilityConsumer(state));
    }

    @Override
    public void onClick(final View view) {
        // ASK_ME toggles the menu in place, while RECORD and SCREENSHOT hand the bound service to
        // a consumer. The analytics event after the switch is logged whichever case matched.
        switch (clickAction) {
            case ASK_ME:
                toggleMenu(view);
                break;
            case RECORD:
                getService().ifPresent(FloatingViewRemoveConsumer.INSTANCE);
                break;
            case SCREENSHOT:
                getService().ifPresent(RecordingStopper.instance);
                break;
        }
        AppHelper.logEventName("floating_btn_clicked");
    }

    public final void toggleMenu(final View v) {
        // The menu is looked up in the clicked view's parent, so v must sit directly inside the
        // layout that holds floating_menu.
        final View menu = ((ViewGroup) v.getParent()).findViewById(R.id.floating_menu);
        if (menu.getVisibility() == View.VISIBLE) {
            menu.setVisibility(View.GONE);
        } else {
            menu.setVisibility(View.VISIBLE);
        }
        // Set from the visibility just applied rather than flipped, so the flag always matches the
        // screen: a menu at GONE becomes VISIBLE and the flag becomes true.
        menuVisible.set(menu.getVisibility() == View.VISIBLE);
    }

    /**
     * Wires a newly built holder to the service. The duration text replaces the icon while
     * recording, and the icon shows otherwise. The menu opens or closes according to menuVisible,
     * and each menu icon gets its listener.
     */
    public final void bindFloatingView(FloatingViewHolder floatingViewHolder, CaptureService captureService) {
        final View floatingButtonView = floatingViewHolder.view;
        final View v = floatingButtonView.findViewById(R.id.floating_button_circle);
        CustomizeFloatingButtonActivity.bindFloatingButtonPreview(v, captureService.eventBus);
        final View buttonIcon = v.findViewById(R.id.image_floating_button);
        final View recordingDuration = v.findViewById(R.id.recording_duration);
        if (captureService.controller.isRecording()) {
            recordingDuration.setVisibility(View.VISIBLE);
            buttonIcon.setVisibility(View.GONE);
        } else {
            recordingDuration.setVisibility(View.GONE);
            buttonIcon.setVisibility(View.VISIBLE);
        }
        final View floatingMenu = floatingButtonView.findViewById(R.id.floating_menu);
        // Restores the stored menu state, so rebinding the view does not change whether the menu
        // is open.
        AppHelper.setVisible(floatingMenu, this.menuVisible.get());
        final ImageView ivRecord = (ImageView) floatingButtonView.findViewById(R.id.record_icon);
        ivRecord.setOnClickListener(new FloatingViewDismissClickListener(this, v));
        ivRecord.setImageResource(captureService.controller.getRecordIconRes());

        final ImageView pauseIcon = (ImageView) floatingButtonView.findViewById(R.id.pause_resume_icon);
        // getBadgeId's value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or
        // GONE; the same holds for getMode on the exit icon below.
        pauseIcon.setVisibility(captureService.controller.getBadgeId());
        pauseIcon.setImageResource(captureService.controller.getPauseIconRes());
        pauseIcon.setOnClickListener(new ServiceViewDismissClickListener(captureService));

        floatingButtonView.findViewById(R.id.screenshot_icon)
                .setOnClickListener(new FloatingViewTapClickListener(this));

        floatingButtonView.findViewById(R.id.tools_icon)
                .setOnClickListener(RecordingToolsOpener.instance);

        final View homeIconView = floatingButtonView.findViewById(R.id.home_icon);
        homeIconView.setOnClickListener(new ServiceActionClickListener(this));
        homeIconView.setVisibility(View.VISIBLE);
        final View exitIcon = floatingButtonView.findViewById(R.id.exit_icon);
        exitIcon.setOnClickListener(new ExitRecordingClickListener(this, v));
        exitIcon.setVisibility(captureService.controller.getMode());
    }

    @Override
    public void onPrepare() {
        // Hides the button while capture is being prepared.
        updateViewVisibility(false);
    }

    @Override
    public void onResume() {
        refreshFloatingView();
    }

    /** Hidden for the countdown (onFinish), the button shows again once the recording starts. */
    @Override
    public void onRecordingStarted() {
        refreshFloatingView();
    }

    @Override
    public void onFinish() {
        updateViewVisibility(false);
    }

    @Override
    public void onTick(final long elapsedMillis) {
        // Posted to the UI thread executor because the update touches views; the returned task is
        // not kept or awaited.
        bolts.Task.call(new DurationUpdateCallable(this, elapsedMillis), bolts.Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void detach() {
        // Runs before super.detach, so StateSetter gets the service while this controller is still
        // attached.
        getService().ifPresent(new StateSetter(this));
        super.detach();
    }

    @Override
    public void attach(final CaptureService captureService) {
        // Stored first so that getService finds the service in each of the steps that follow.
        this.service = captureService;
        onServiceAttached();
        getService().ifPresent(new StateRegistrar(this));
        // Loaded last, with the service as the preference context; onClick switches on this value.
        this.clickAction = FloatingButtonClickActionPreference.getSelectedClickAction(captureService);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Visibility, opacity and size keys only need a refresh, and the click-action key hands
        // the service to ServiceFloatingInitConsumer. Any other key is logged and ignored.
        switch (key) {
            case "pref_hide_floating_btn":
            case "pref_hide_floating_button_in_rec":
            case "pref_floating_btn_opacity":
            case "pref_floating_btn_size_v2":
                refreshFloatingView();
                break;
            case "pref_floating_btn_click_action":
                this.getService().ifPresent(new ServiceFloatingInitConsumer(this));
                break;
            default:
                Timber.v("Ignoring onSharedPreferenceChanged for key=%s", key);
                break;
        }
    }

    @Override
    public void onFailure(Throwable e) {
        refreshFloatingView();
    }

    /** Alias of getFloatingView. */
    public final Optional<FloatingViewHolder> findFloatingView() {
        return getFloatingView();
    }
}
