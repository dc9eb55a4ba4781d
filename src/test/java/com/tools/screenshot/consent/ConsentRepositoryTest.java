/*
 * Saves a consent answer through PreferenceConsentRepository, backed by the default shared
 * preferences and the consent library repository. It then observes the load and checks that the
 * state and personalization come back unchanged. The repository's task executor runs inline, and
 * await polls the result because the live data may report LOADING first.
 */
package com.tools.screenshot.consent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.consent.form.lib.ConsentLibConsentLoadRequest;
import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;
import app.consent.library.form.PersonalizationType;
import app.result.Lce;

/**
 * The consent answer is recorded through the consent repository and read back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentRepositoryTest {

    @Test
    public void recordedAnswerIsLoadedBack() throws Exception {
        PreferenceConsentRepository repository = repository();
        Consent answer = new Consent(ConsentState.OBTAINED);
        // A personalization is set as well, so the round trip covers both fields of the answer.
        answer.personalization = PersonalizationType.NPA;

        repository.saveConsent(answer);
        // observeConsent returns live data of Lce states for this load request; await reduces it
        // to the first settled value.
        Lce<Consent> loaded = await(repository.observeConsent(new ConsentLibConsentLoadRequest()));

        assertEquals(Lce.LoadStatus.LOADED, loaded.status);
        assertEquals(ConsentState.OBTAINED, loaded.data.state);
        assertEquals(PersonalizationType.NPA, loaded.data.personalization);
    }

    /**
     * Static and package-private, so other tests in the package can build the same repository over
     * the default preferences.
     */
    static PreferenceConsentRepository repository() {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        PreferenceConsentRepository repository =
                new PreferenceConsentRepository(preferences, new ConsentLibConsentRepository(app));
        // The inline executor keeps repository tasks on the test thread.
        repository.taskExecutor = Runnable::run;
        return repository;
    }

    /** Observes until the result is no longer loading. */
    static Lce<Consent> await(LiveData<Lce<Consent>> result) throws InterruptedException {
        // An empty observer makes the LiveData active, since a source may only start producing
        // once something observes it.
        result.observeForever(value -> { });
        // Up to 100 rounds of idling and 20 ms sleeps, about 2 s. On timeout the last value is
        // returned as is, possibly null or still LOADING, and the caller's assertions then fail.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Lce<Consent> value = result.getValue();
            if (value != null && value.status != Lce.LoadStatus.LOADING) {
                return value;
            }
            Thread.sleep(20);
        }
        return result.getValue();
    }
}
