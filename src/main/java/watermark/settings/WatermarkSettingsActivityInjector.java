/*
 * A context-available listener that injects dependencies into the watermark settings activity.
 */
package watermark.settings;

import android.content.Context;

import com.tools.screenshot.screenrecorder.tools.watermark.Hilt_WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public class WatermarkSettingsActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_WatermarkSettingsActivity activity;

    public WatermarkSettingsActivityInjector(Hilt_WatermarkSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag limits injection to the first call, so later context callbacks leave
        // the fields alone; the generated component must implement
        // WatermarkSettingsActivityInjectorFactory or the cast fails.
        if (!activity.injected) {
            activity.injected = true;
            ((WatermarkSettingsActivityInjectorFactory) activity.generatedComponent()).inject(
                    (WatermarkSettingsActivity) activity);
        }
    }
}
