/*
 * Gives AdWrapperFactory a second type for the slider screen.
 */
package app.screen.core.ads;

import app.ad.wrap.AdWrapperFactory;

/**
 * The ad factory under the name the slider uses: ads wrapped in trial, billing and consent layers.
 */
public class AdLoader extends AdWrapperFactory {

    /** Wraps ads with the same layers as the given factory. */
    public AdLoader(AdWrapperFactory factory) {
        // Copies the four layers from the given factory. The factory itself is not kept.
        super(factory.consentManager, factory.consentStore, factory.billingClient, factory.premiumStatus);
    }
}
