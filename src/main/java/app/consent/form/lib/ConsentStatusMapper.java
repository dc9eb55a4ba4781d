/*
 * Converts the Google consent library's ConsentStatus into the app's Consent model. The UNKNOWN
 * status depends on whether the library places the request in the EEA or an unknown location. The
 * two known statuses both become OBTAINED with a personalization type.
 */
package app.consent.form.lib;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;
import app.consent.library.form.PersonalizationType;

public class ConsentStatusMapper {

    public final Context context;

    public ConsentStatusMapper(Context context) {
        this.context = context;
    }

    public Consent toConsent(ConsentStatus status) {
        switch (status) {

            case UNKNOWN:
                // UNKNOWN status becomes UNKNOWN consent only for EEA or unknown locations;
                // everywhere else consent is NOT_REQUIRED.
                if (ConsentInformation.getInstance(context)
                        .isRequestLocationInEeaOrUnknown()) {
                    return new Consent(ConsentState.UNKNOWN);
                } else {
                    return new Consent(ConsentState.NOT_REQUIRED);
                }
            case PERSONALIZED:
                Consent personalizedConsent = new Consent(ConsentState.OBTAINED);
                // PERSONALIZED maps to PA and NON_PERSONALIZED to NPA; personalization stays unset
                // in both UNKNOWN branches.
                personalizedConsent.personalization = PersonalizationType.PA;
                return personalizedConsent;
            case NON_PERSONALIZED:
                Consent nonPersonalizedConsent = new Consent(ConsentState.OBTAINED);
                nonPersonalizedConsent.personalization = PersonalizationType.NPA;
                return nonPersonalizedConsent;
            // Any other status value is rejected with IllegalArgumentException, and a null status
            // throws NullPointerException at the switch.
            default:
                throw new IllegalArgumentException("Invalid status=" + status);
        }
    }
}
