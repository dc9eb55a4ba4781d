/*
 * A trampoline activity with no UI of its own: it forwards its launching intent to
 * StartServiceIntentConsumer and always finishes.
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.service.capture.StartServiceIntentConsumer;
import app.service.capture.CaptureServiceIntentFactory;

import com.google.common.base.Preconditions;

import java.util.Optional;

public class StartServiceActivity extends Hilt_StartServiceActivity {

    public CaptureServiceIntentFactory intentFactory;

    public static Intent createIntent(Context context, String action, String method) {
        // An empty action fails this check, and a null action throws when isEmpty is called. The
        // method extra is stored as given, null included.
        Preconditions.checkArgument(!action.isEmpty(), "Must have action!");
        return new Intent(context, StartServiceActivity.class)
                .setAction(action)
                .putExtra("method", method);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Optional.ofNullable(getIntent())
                    .ifPresent(new StartServiceIntentConsumer(this));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        } finally {
            // finish runs both on success and after a logged failure, so the activity never stays
            // open; any Throwable from the consumer is caught and logged.
            finish();
        }
    }


}
