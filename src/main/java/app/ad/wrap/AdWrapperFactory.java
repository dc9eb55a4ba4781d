/*
 * Builds the chain of wrappers that gates ad loading behind consent, billing and premium trial
 * status. Every public create method ends in createNativeAd or createPremiumAd, so every ad it
 * returns carries the same three layers. The four constructor fields are shared by every wrapper
 * it builds.
 */
package app.ad.wrap;

import android.content.Context;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;
import com.tools.screenshot.ad.BillingAd;
import com.tools.screenshot.ad.ConsentedAd;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;

import app.ad.LifecycleAd;
import app.billing.Billingr;
import app.consent.form.ConsentLoadRequest;
import app.consent.form.ConsentRepository;
import premium.trial.TrialStatusListener;

import java.util.Optional;

public class AdWrapperFactory {

    public final ConsentRepository consentManager;
    public final ConsentLoadRequest consentStore;
    public final Billingr billingClient;
    public final TrialStatusListener premiumStatus;

    public AdWrapperFactory(
            ConsentRepository consentManager,
            ConsentLoadRequest consentStore,
            Billingr billingClient,
            TrialStatusListener premiumStatus) {
        this.consentManager = consentManager;
        this.consentStore = consentStore;
        this.billingClient = billingClient;
        this.premiumStatus = premiumStatus;
    }

    public final LifecycleAd createPremiumAd(LifecycleAd ad) {
        // The order matters. ConsentedAd sits closest to the real ad and BillingAd wraps it.
        // PremiumStatusTrialProxyAd is outermost, so the trial layer is the first one a caller
        // reaches.
        BillingAd billingAd = new BillingAd(
                new ConsentedAd(ad, consentManager, consentStore), billingClient);
        return new PremiumStatusTrialProxyAd(billingAd, premiumStatus);
    }

    /**
     * The string is passed unchanged to AdmobNativeAd as its second argument. create and createAd
     * both forward their adUnitId here.
     */
    public LifecycleAd createNativeAd(Context context, String androidId) {
        AdmobNativeAd nativeAd = new AdmobNativeAd(context, androidId);
        Optional.ofNullable(null)
                .ifPresent(new NativeAdAssigner(nativeAd));
        return createPremiumAd(nativeAd);
    }

    /** The name the home screen creates its native ad by. */
    public LifecycleAd create(Context context, String adUnitId) {
        return createNativeAd(context, adUnitId);
    }

    /** Same as createPremiumAd, under the name the share picker calls. */
    public final LifecycleAd wrapWithPremium(LifecycleAd ad) {
        return createPremiumAd(ad);
    }

    /** The slider's native ad, with the same wrapping (the name the slider calls). */
    public LifecycleAd createAd(Context context, String adUnitId) {
        return createNativeAd(context, adUnitId);
    }
}
