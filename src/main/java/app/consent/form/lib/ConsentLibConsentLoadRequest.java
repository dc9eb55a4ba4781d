/*
 * Consent load request for the Google consent library, carrying publisher IDs, test device IDs and
 * a debug geography.
 */
package app.consent.form.lib;

import app.consent.form.ConsentDebugGeography;
import app.consent.form.ConsentLoadRequest;

import java.util.ArrayList;
import java.util.List;

public class ConsentLibConsentLoadRequest implements ConsentLoadRequest {

    /**
     * Both lists are final and start empty, so callers fill them in place rather than replacing
     * them.
     */
    public final List<String> publisherIds = new ArrayList<>();
    public final List<String> testDevices = new ArrayList<>();
    /**
     * Null until assigned; passing null to DebugGeographySetter throws NullPointerException from
     * its switch.
     */
    public ConsentDebugGeography debugGeography;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConsentLibConsentLoadRequest{");
        sb.append(", publisherIds=").append(publisherIds);
        sb.append(", testDevices=").append(testDevices);
        sb.append(", debugGeography=").append(debugGeography);
        sb.append('}');
        return sb.toString();
    }
}
