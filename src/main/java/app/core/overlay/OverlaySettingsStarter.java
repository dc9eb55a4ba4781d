package app.core.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;

import c.d0.f_2;
import java.util.function.Consumer;
import app.lifecycle.owner.HostActivity;
import timber.log.Timber;

public final class OverlaySettingsStarter implements Consumer<HostActivity> {

    public static final OverlaySettingsStarter INSTANCE = new OverlaySettingsStarter();

    /**
     * Opens the overlay permission settings screen. When no activity handles the intent, the error
     * is logged instead of crashing.
     */
    @Override
    public void accept(HostActivity activity) {
        Context context = activity.getContext();
        try {
            context.startActivity(f_2.K(context));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
