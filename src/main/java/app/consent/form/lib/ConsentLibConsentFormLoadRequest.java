/*
 * Parameters for loading a consent form: the consent load request, the required consent states, an
 * Android Context and a privacy policy URL, all fixed at construction. loadFormOnClose is the only
 * mutable field. LoadFormOnCloseFunction reads that flag, while RequiredStatusesFunction reads the
 * required states and LoadRequestIdentityFunction passes the whole object through unchanged.
 */
package app.consent.form.lib;

import android.content.Context;

import app.consent.form.ConsentLoadRequest;
import app.consent.library.form.ConsentState;

import java.util.Collection;

public class ConsentLibConsentFormLoadRequest {

    public final ConsentLoadRequest consentLoadRequest;
    public final Collection<ConsentState> requiredConsentStatuses;
    public final Context context;
    public final String privacyPolicyUrl;
    /**
     * Not set by the constructor, so it stays false unless a caller assigns it afterwards.
     */
    public boolean loadFormOnClose;

    public ConsentLibConsentFormLoadRequest(ConsentLoadRequest consentLoadRequest,
                                            Collection<ConsentState> requiredConsentStatuses,
                                            Context context,
                                            String privacyPolicyUrl) {
        this.consentLoadRequest = consentLoadRequest;
        this.requiredConsentStatuses = requiredConsentStatuses;
        this.context = context;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConsentLibConsentFormLoadRequest{");
        // The form-level fields are printed together as a nested super string. privacyPolicyUrl
        // and loadFormOnClose follow it.
        sb.append("super='").append("ConsentFormLoadRequest{consentLoadRequest=" + consentLoadRequest
                + ", requiredConsentStatuses=" + requiredConsentStatuses
                + ", context=" + context + '}').append('\'');
        sb.append("privacyPolicyUrl='").append(privacyPolicyUrl).append('\'');
        sb.append(", loadFormOnClose=").append(loadFormOnClose);
        sb.append('}');
        return sb.toString();
    }
}
