package app.ad.admob.callback;

import c.s.s;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ad.AdLoadResult;

/**
 * Stores the loaded ad on success and clears it on failure before telling the LiveData, so
 * observers see the ad field already updated.
 */
public class RewardedInterstitialLoadCallback extends e.g.b.b.a.e0.b_2 {
    public final AdmobRewardedInterstitialAd ad;
    public final s callback;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitialAd rewardedInterstitialAd, s resultLiveData) {
        this.ad = rewardedInterstitialAd;
        this.callback = resultLiveData;
    }

    @Override
    public void b(Object obj) {
        e.g.b.b.a.e0.a_2 loadedAd = (e.g.b.b.a.e0.a_2) obj;
        this.ad.rewardedInterstitialAd = loadedAd;
        // Posts the shared empty state to signal success.
        this.callback.q(AbstractAd.emptyState);
    }

    @Override
    public void a(e.g.b.b.a.m_2 loadAdError) {
        this.ad.rewardedInterstitialAd = null;
        // The error text is wrapped in a RuntimeException so it fits a failed AdLoadResult.
        this.callback.q(AdLoadResult.failed2(new RuntimeException(loadAdError.toString())));
    }
}
