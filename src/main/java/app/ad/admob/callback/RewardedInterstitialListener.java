package app.ad.admob.callback;

import c.s.s;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ad.AdLoadRequest;

import java.util.Optional;

/**
 * Starts loading once initialization completes.
 */
public final class RewardedInterstitialListener implements e.g.b.b.a.x.c_2 {

    public final AdmobRewardedInterstitialAd ad;
    public final AdLoadRequest request;
    public final s callback;

    @Override // e.g.b.b.a.x.c_2
    public final void a(e.g.b.b.a.x.b_2 initializationStatus) {
        AdmobRewardedInterstitialAd rewardedInterstitialAd = this.ad;
        AdLoadRequest loadRequest = this.request;
        s resultLiveData = this.callback;
        // The load is skipped entirely when the ad has no context, and no result is posted.
        Optional.ofNullable(rewardedInterstitialAd.context).ifPresent(new RewardedInterstitialLoader(rewardedInterstitialAd, loadRequest, resultLiveData));
    }

    public RewardedInterstitialListener(AdmobRewardedInterstitialAd rewardedInterstitialAd, AdLoadRequest loadRequest, s resultLiveData) {
        this.ad = rewardedInterstitialAd;
        this.request = loadRequest;
        this.callback = resultLiveData;
    }
}
