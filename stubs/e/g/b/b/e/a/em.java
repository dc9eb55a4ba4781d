package e.g.b.b.e.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad SDK's internal wrapper of an AdListener. */
public final class em {

    public final AdListener listener;

    public em(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
