/*
 * An injection contract that the activity's generated component is cast to before it fills the
 * watermark settings activity.
 */
package watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public interface WatermarkSettingsActivityInjectorFactory {

    void inject(WatermarkSettingsActivity watermarkSettingsActivity);
}
