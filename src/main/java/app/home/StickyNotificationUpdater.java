/*
 * Reacts to a change of the sticky-notification setting: it stores the flag in HomeViewState and
 * posts a HomeEvent carrying a NotificationState. When the flag is on, it builds an ongoing
 * notification on the capture service channel, with a tap intent to the main activity and start
 * and stop actions aimed at CaptureService. When it is off, it posts the shared default state.
 */
package app.home;

import android.app.PendingIntent;
import android.content.Context;

import com.tools.screenshot.R;
import com.tools.screenshot.home.HomeViewModel;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.BiConsumer;

import java.util.Objects;

public final class StickyNotificationUpdater implements BiConsumer {
    public final HomeViewModel viewModel;

    public StickyNotificationUpdater(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object value, Object state) {
        NotificationState notificationState;
        HomeViewModel homeViewModel = this.viewModel;
        // A null value throws NullPointerException when it is unboxed for the field or the if.
        Boolean enabled = (Boolean) value;
        Objects.requireNonNull(homeViewModel);
        ((HomeViewState) state).stickyNotificationEnabled = enabled;
        // postValue can be called from any thread and delivers on the main thread; when several
        // values are posted before delivery, only the last is kept.
        androidx.lifecycle.MutableLiveData events = homeViewModel.events;
        if (enabled) {
            // On Android 8 and later, captureServiceNotificationChannelId must name an existing
            // channel or the notification is not shown.
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(homeViewModel.context, "captureServiceNotificationChannelId");
            builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
            builder.setContentTitle(homeViewModel.context.getString(R.string.sticky_notification_pref_title));
            builder.setContentIntent(MainActivity.LaunchIntentProvider.createPendingIntent(homeViewModel.context));
            String string = homeViewModel.context.getString(R.string.start_service);
            Context context = homeViewModel.context;
            // FLAG_UPDATE_CURRENT: an existing intent's extras are replaced.
            builder.addAction(R.drawable.ic_play_arrow_black_24dp, string, PendingIntent.getService(context, 0,
                    CaptureService.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT));
            String string2 = homeViewModel.context.getString(R.string.stop_service);
            Context context2 = homeViewModel.context;
            // Both actions use request code 0, so these PendingIntents are told apart by their
            // intents' actions, which PendingIntent matching compares; setAction gives this one
            // ACTION_STOP.
            builder.addAction(R.drawable.ic_stop_black_24dp, string2, PendingIntent.getService(context2, 0,
                    CaptureService.createIntent(context2).setAction("ACTION_STOP"), PendingIntent.FLAG_UPDATE_CURRENT));
            // With auto-cancel off and ongoing on, tapping does not dismiss the notification and
            // the user cannot swipe it away.
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            // 104 is the same id used by NotificationState.DEFAULT.
            notificationState = new NotificationState(true, 104, builder.build());
        } else {
            notificationState = NotificationState.DEFAULT;
        }
        events.postValue(new HomeEvent(notificationState));
    }
}
