/*
 * Listener that runs the activity's one-time setup when its context becomes available. It sets the
 * injected flag first, then casts the generated component to CustomizeActivityCallback and hands
 * it the activity.
 */
package app.floating.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.Hilt_CustomizeFloatingButtonActivity;

public class CustomizeActivityInjector implements OnContextAvailableListener {
    public final Hilt_CustomizeFloatingButtonActivity activity;

    public CustomizeActivityInjector(final Hilt_CustomizeFloatingButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        final Hilt_CustomizeFloatingButtonActivity activity = this.activity;
        // The flag is set before onActivityReady, so a repeated or re-entrant context callback
        // finds it true and does not run the setup a second time.
        if (!activity.injected) {
            activity.injected = true;
            ((CustomizeActivityCallback)activity.generatedComponent())
                    .onActivityReady((CustomizeFloatingButtonActivity)activity);
        }
    }
}
