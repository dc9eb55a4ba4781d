/*
 * Shows a short toast saying that loading media failed, as a ValueCallback that receives the
 * watermark settings fragment.
 */
package watermark.image;

import android.content.Context;
import android.widget.Toast;

import app.cache.text.StringResourceTextSource;
import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

public class ImageLoadErrorMessage implements ValueCallback {

    // The toast always shows the loading-failed message.
    public ImageLoadErrorMessage(int messageId) {
    }

    @Override
    public void accept(Object o) {
        // The argument must be a WatermarkSettingsFragment that is attached, since requireContext
        // throws otherwise; the toast then uses the application context.
        Context context = ((WatermarkSettingsFragment) o).requireContext().getApplicationContext();
        Toast.makeText(
                context,
                new StringResourceTextSource(R.string.loading_media_failed_message).resolve(context),
                Toast.LENGTH_SHORT).show();
    }
}
