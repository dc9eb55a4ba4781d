package app.ads.banner.events;

import android.os.RemoteException;

import com.google.android.gms.ads.AdView;
import e.g.b.b.e.a.fo;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.xp;

import java.util.function.Consumer;

/**
 * Stateless teardown step for a banner, shared through INSTANCE.
 */
public final class BannerAdCleaner implements Consumer<AdView> {

    public static final BannerAdCleaner INSTANCE = new BannerAdCleaner();

    @Override
    public void accept(AdView bannerAd) {
        // Detaching the listener first means no further ad events reach it while the remote ad is
        // being released.
        bannerAd.setAdListener(null);
        // Release the remote ad behind the view, if one was created
        xp adController = bannerAd.n;
        try {
            fo remoteAd = adController.i;
            // The remote ad is null until one was created, and there is then nothing to release.
            if (remoteAd != null) {
                remoteAd.c();
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged, so cleanup never throws to the caller.
            m90.K2("#007 Could not call remote method.", e);
        }
    }
}
