/*
 * An App Startup initializer that initializes the default FirebaseApp with the given context and
 * returns no value.
 */
package com.zaltaza.android.wheelie.firebase;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.List;

public class FirebaseAppInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        FirebaseApp.initializeApp(context);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Declares no dependencies, so App Startup may run it without first running any other
        // initializer.
        return Collections.emptyList();
    }
}
