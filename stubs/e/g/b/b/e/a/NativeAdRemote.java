package e.g.b.b.e.a;

import android.os.RemoteException;

/** Stand-in for the ad SDK's internal remote native ad behind y40 (field a, a type the code does not name). */
public interface NativeAdRemote {

    /** The body text. */
    String b() throws RemoteException;

    /** The price text. */
    String e() throws RemoteException;

    /** The advertiser text. */
    String h() throws RemoteException;

    /** The headline text. */
    String j() throws RemoteException;

    /** The call-to-action text. */
    String k() throws RemoteException;

    /** The store text. */
    String l() throws RemoteException;

    /** Destroys the remote ad. */
    void o() throws RemoteException;

    /** The media content, or null. */
    MediaContentRemote x() throws RemoteException;
}
