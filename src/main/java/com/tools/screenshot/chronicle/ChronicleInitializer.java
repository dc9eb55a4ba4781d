/*
 * Makes analytics events go through Firebase by setting AppHelper's global event factory from the
 * given context, then runs the inherited Firebase initialization.
 */
package com.tools.screenshot.chronicle;

import android.content.Context;

import app.media2.AppHelper;

import com.zaltaza.android.wheelie.firebase.chronicle.FirebaseChronicleInitializer;

import app.analytics.firebase.FirebaseAnalyticsContext;

public class ChronicleInitializer extends FirebaseChronicleInitializer {

    @Override
    public Void initFirebaseChronicle(Context context) {
        // The factory is set before the base initialization runs, so it is already in place when
        // that call starts.
        AppHelper.eventFactory = new FirebaseAnalyticsContext(context);
        super.initFirebaseChronicle(context);
        // The Void return type allows only null.
        return null;
    }
}
