/*
 * Callable that serialises a consent to JSON with the repository's converter and stores it under
 * prefConsentV2, the key LoadConsentTask reads.
 */
package app.consent.form;

import app.consent.library.form.Consent;

import com.zaltaza.android.allowance.PreferenceConsentRepository;

import java.util.concurrent.Callable;

public final class SaveConsentTask implements Callable<Void> {

    public final PreferenceConsentRepository repository;
    public final Consent consent;

    public SaveConsentTask(PreferenceConsentRepository repository, Consent consent) {
        this.repository = repository;
        this.consent = consent;
    }

    @Override
    public Void call() {
        timber.log.Timber.d("Updating preference with consent=%s", new Object[]{consent});
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // returning no result.
        repository.preferences.edit().putString("prefConsentV2", repository.converter.toJson(consent)).apply();
        return null;
    }
}
