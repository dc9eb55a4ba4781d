/*
 * An injection contract that supplies the image watermark settings fragment's dependencies.
 */
package watermark.image;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;

public interface ImageWatermarkSettingsInjector {

    void inject(ImageWatermarkSettingsFragment fragment);

}
