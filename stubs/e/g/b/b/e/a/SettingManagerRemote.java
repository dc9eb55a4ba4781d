package e.g.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the ad SDK's internal remote settings manager (bq's field d, a type the code does not name).
 * Initialization needs no network, so it completes at once and calls the registered callback.
 */
public final class SettingManagerRemote {

    private aq initializationCallback;

    /** Registers the initialization callback. */
    public void T2(aq callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    /** Sets the mediation adapter creator. */
    public void C2(t10 adapterCreator) throws RemoteException {
    }

    /** Initializes the SDK. */
    public void b() throws RemoteException {
        if (initializationCallback != null) {
            initializationCallback.onInitialized();
        }
    }

    /** Opens the debug menu for an ad unit; there is nothing to open here. */
    public void y2(String adUnitId, IObjectWrapper context) throws RemoteException {
    }
}
