/*
 * Function mapping a HostActivity to a Boolean telling whether the app may draw overlays, via
 * AppHelper.canDrawOverlays on the host's context; a non-host argument throws ClassCastException.
 */
package app.permission2;

import app.lifecycle.owner.HostActivity;

import java.util.function.Function;
import app.media2.AppHelper;

public final class ContextSupplier implements Function {

    public static final ContextSupplier INSTANCE = new ContextSupplier();

    @Override
    public final Object apply(Object obj) {
        return AppHelper.canDrawOverlays(((HostActivity) obj).getContext());
    }
}
