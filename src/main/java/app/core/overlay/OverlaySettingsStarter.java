/*
 * Shared action that opens the app's settings screen, starting the intent from the host activity's
 * context.
 */
package app.core.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;

import app.media2.AppHelper;
import java.util.function.Consumer;
import app.lifecycle.owner.HostActivity;
import timber.log.Timber;

public final class OverlaySettingsStarter implements Consumer<HostActivity> {

    public static final OverlaySettingsStarter INSTANCE = new OverlaySettingsStarter();

    @Override
    public void accept(HostActivity activity) {
        Context context = activity.getContext();
        try {
            // If no activity can handle the settings intent, the exception is only logged. Nothing
            // opens and the caller sees no failure.
            context.startActivity(AppHelper.appSettingsIntent(context));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
