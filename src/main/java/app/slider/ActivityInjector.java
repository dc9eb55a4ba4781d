/*
 * Runs the activity's dependency injection the first time a context becomes available, casting the
 * generated component to ActivityListener and handing it the activity.
 */
package app.slider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.slider.Hilt_SliderActivity;
import com.tools.screenshot.slider.SliderActivity;

/**
 * Injects the activity's dependencies once a context is available.
 */
public class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_SliderActivity activity;

    public ActivityInjector(Hilt_SliderActivity hiltActivity) {
        activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_SliderActivity act = activity;
        // The flag is set before injecting, so any later context callback skips this block and
        // injection happens at most once per activity instance.
        if (!act.injected) {
            act.injected = true;
            ((ActivityListener) act.generatedComponent()).onActivity((SliderActivity) act);
        }
    }
}
