package app.lifecycle2;

import android.content.Context;

/**
 * Marker type for objects that supply a lifecycle owner; it declares no methods.
 */
public interface OwnerProvider {

    /**
     * The context permission checks and requests run against.
     */
    Context getContext();


}
