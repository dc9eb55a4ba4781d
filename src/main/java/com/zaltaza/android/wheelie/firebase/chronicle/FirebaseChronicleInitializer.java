/*
 * An App Startup initializer that gets the FirebaseAnalytics instance and wraps it twice, once in
 * a holder and once in a wrapper. It combines these with a builder factory into a ScreenComponents
 * object and stores that in the static AppHelper.adFactory field for later lookup.
 */
package com.zaltaza.android.wheelie.firebase.chronicle;

import android.content.Context;

import androidx.startup.Initializer;

import app.navigation.ScreenComponents;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.media2.AppHelper;
import e.a.a.c.f.analytics.FirebaseAnalyticsHolder;
import e.a.a.c.f.analytics.FirebaseAnalyticsWrapper;
import e.a.a.c.f.analytics.ItemsBuilder;

import java.util.Collections;
import java.util.List;

public class FirebaseChronicleInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        return initFirebaseChronicle(context);
    }

    public Void initFirebaseChronicle(Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // The holder and the wrapper both receive the same analytics instance.
        ScreenComponents screenComponents = new ScreenComponents(
                ItemsBuilder.BuilderFactory.instance,
                new FirebaseAnalyticsHolder(instance),
                new FirebaseAnalyticsWrapper(instance));
        // A static field shared process-wide. Each run of this initializer replaces the previous
        // value.
        AppHelper.adFactory = screenComponents;
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Declares no dependencies, so App Startup does not order this initializer after any
        // other.
        return Collections.emptyList();
    }
}
