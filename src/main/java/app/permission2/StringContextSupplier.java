/*
 * Function mapping a HostActivity to a Boolean saying whether the permission named at construction
 * is granted, read by AppHelper.hasPermissionGranted on the host's context.
 */
package app.permission2;

import app.lifecycle.owner.HostActivity;

import java.util.function.Function;
import app.media2.AppHelper;

public final class StringContextSupplier
        implements Function {

    /**
     * Used on every call; a host without a context, such as EmptyOwner, throws
     * UnsupportedOperationException.
     */
    public final String value;

    public StringContextSupplier(String str) {
        value = str;
    }

    @Override
    public final Object apply(Object obj) {
        return AppHelper.hasPermissionGranted(((HostActivity) obj).getContext(), value);
    }
}
