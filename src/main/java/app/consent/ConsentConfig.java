package app.consent;

import android.content.Context;

import app.consent.form.ConsentLoadRequest;

/**
 * Holds the consent load request together with a context.
 */
public class ConsentConfig {
    public final Context context;
    public final ConsentLoadRequest store;

    /** The main screen's name for store. */
    public final ConsentLoadRequest request;

    /** The settings screen's name for store. */
    public final ConsentLoadRequest consentClient;

    /**
     * Arguments come store first, then context.
     */
    public ConsentConfig(ConsentLoadRequest store, Context context) {
        this.store = store;
        this.request = store;
        this.consentClient = store;
        this.context = context;
    }
}
