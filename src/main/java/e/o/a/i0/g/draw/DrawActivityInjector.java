/*
 * Injects dependencies into the draw activity once its context is available, through the Hilt
 * generated component.
 */
package e.o.a.i0.g.draw;

import android.content.Context;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.draw.Hilt_DrawActivity;

public class DrawActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_DrawActivity activity;

    public DrawActivityInjector(Hilt_DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_DrawActivity activity = this.activity;
        // The injected flag is set before injecting, so repeated context callbacks inject only
        // once. The cast requires the activity to be a DrawActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((DrawActivityInjectable) activity.generatedComponent()).injectActivity((DrawActivity) activity);
        }
    }
}
