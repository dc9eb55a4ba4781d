/*
 * Reads the stored consent from shared preferences under the key prefConsentV2, the key
 * SaveConsentTask writes, and returns it as an Optional.
 */
package app.consent.form;

import app.consent.library.form.Consent;

import com.zaltaza.android.allowance.PreferenceConsentRepository;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class LoadConsentTask implements Callable<Optional<Consent>> {

    public final PreferenceConsentRepository repository;

    public LoadConsentTask(PreferenceConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Optional<Consent> call() {
        String json = repository.preferences.getString("prefConsentV2", "");
        Consent consent;
        // A missing key yields the empty default, which is treated as no consent. Otherwise the
        // JSON is parsed into Consent with the repository's converter.
        if (!json.isEmpty()) {
            consent = repository.converter.fromJson(json, Consent.class);
        } else {
            consent = null;
        }
        timber.log.Timber.d("preference consent=%s", new Object[]{consent});
        // ofNullable turns an absent consent into Optional.empty, which ConsentResultCallback
        // reports as an error.
        return Optional.ofNullable(consent);
    }
}
