/*
 * An injection contract that supplies the text watermark settings fragment's dependencies.
 */
package watermark.text;

import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

public interface TextWatermarkSettingsInjector {

    void inject(TextWatermarkSettingsFragment fragment);

}
