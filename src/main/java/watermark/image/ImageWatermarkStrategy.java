/*
 * A recording tool for the image watermark that builds its floating overlay from the preferences
 * store and context, and names the preference that turns it on.
 */
package watermark.image;

import android.content.Context;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.prefs.PrefsStore;
import app.floating.FloatingViewHolder;
import app.screenrecorder.tools.RecordingToolBase;

public class ImageWatermarkStrategy extends RecordingToolBase {

    public final Context context;

    public final PrefsStore repository;

    public ImageWatermarkStrategy(Context context, PrefsStore repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public FloatingViewHolder createRecordingTool() {
        // Each call delegates to the view model's static builder and passes the store first and
        // the context second.
        return ImageWatermarkSettingsViewModel.buildOverlay(repository, context);
    }

    @Override
    public String getPreferenceKey() {
        // The key is read from a string resource through the stored context.
        return context.getString(R.string.pref_key_enable_tools_watermark_image);
    }
}
