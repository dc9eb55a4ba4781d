/*
 * Consumer that shows or removes a notification from a NotificationState: when enabled it posts
 * the state's notification under id 104, otherwise it cancels id 104.
 */
package app.home;

import android.content.Context;

import com.tools.screenshot.home.HomeFragment;

import java.util.function.Consumer;

public final class ToastConsumer implements Consumer {
    public final HomeFragment fragment;

    public ToastConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        NotificationState notificationState = (NotificationState) obj;
        Context context = this.fragment.requireContext();
        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(context);
        if (notificationState.enabled) {
            // Reusing the same id replaces any notification already shown rather than adding
            // another.
            notificationManager.notify(104, notificationState.notification);
        } else {
            notificationManager.cancel(104);
        }
    }
}
