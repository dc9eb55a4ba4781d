/*
 * Injects StartServiceActivity through its Hilt component once the activity's context becomes
 * available.
 */
package app.service.capture;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.Hilt_StartServiceActivity;
import com.tools.screenshot.service.StartServiceActivity;

public class StartServiceActivityHiltCallback implements OnContextAvailableListener {

    public final Hilt_StartServiceActivity activity;

    public StartServiceActivityHiltCallback(Hilt_StartServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before injection, so repeated context callbacks inject only
        // once. The casts require the activity to be a StartServiceActivity and its component a
        // StartServiceActivityInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((StartServiceActivityInjector) activity.generatedComponent()).inject((StartServiceActivity) activity);
        }
    }
}
