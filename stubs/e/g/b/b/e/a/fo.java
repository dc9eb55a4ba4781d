package e.g.b.b.e.a;

import android.os.RemoteException;

/** Stand-in for the ad SDK's internal remote banner ad. */
public interface fo {

    /** Destroys the remote ad. */
    void c() throws RemoteException;
}
