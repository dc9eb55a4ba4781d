/*
 * Stores the window params' current x and y under the trigger position key, the same key
 * LayoutParamsSupplier reads back.
 */
package app.floating.ui;

import android.graphics.Point;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class SaveTriggerPositionConsumer implements Consumer<CaptureService> {

    public final WindowManager.LayoutParams params;

    public SaveTriggerPositionConsumer(WindowManager.LayoutParams params) {
        this.params = params;
    }

    @Override
    public void accept(CaptureService service) {
        // The params are read when the call is made, so whatever position they hold at that moment
        // is saved.
        service.eventBus.putPoint("pref_key_floating_view_trigger_pos", new Point(params.x, params.y));
    }
}
