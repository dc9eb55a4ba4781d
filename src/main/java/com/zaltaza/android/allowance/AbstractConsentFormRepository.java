/*
 * Base for consent form repositories: a form's result is passed straight into the caller's
 * ResultLiveData.
 */
package com.zaltaza.android.allowance;

import app.result.Lce;
import e.a.a.c.data.livedata.ResultLiveData;

/**
 * Base of the consent form repositories: a form's result is written into the caller's result.
 */
public abstract class AbstractConsentFormRepository {

    public void onConsentResult(Lce formResult, ResultLiveData callback) {
        // Replaces the callback's current value, so observers of it see the form's result.
        callback.setValue(formResult);
    }
}
