/*
 * Test application that clears process-wide state and then creates the manifest's content
 * providers in descending initOrder before running the app's own onCreate.
 */
package com.tools.screenshot;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * ScarApp as a device starts it: the content providers of the manifest (androidx.startup's
 * initializers, lifecycle-process) are created before the application's onCreate, which
 * Robolectric 4.18 leaves undone (highest initOrder first). Each test starts a new application in
 * the same JVM, so the process-wide preference store, log trees and startup record start afresh too.
 */
public class HostApp extends ScarApp {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        app.prefs.PrefsStore.instance = null;
        timber.log.Timber.uprootAll();
        // Clearing the startup initializer's singleton lets its provider, created below, run the
        // initializers again for this new application.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        // the consent SDK's information is process-wide too
        org.robolectric.util.ReflectionHelpers.setStaticField(com.google.ads.consent.ConsentInformation.class, "instance", null);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            // The comparator puts b before a, so the higher initOrder comes first; for example,
            // orders 0, 100 and 50 are created as 100, 50, 0.
            java.util.Arrays.sort(info.providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // If the manifest names a provider class missing from the classpath, or the package
            // cannot be found, the application start fails outright.
            throw new IllegalStateException(e);
        }
        // super.onCreate runs last, so the app starts with every provider already in place.
        super.onCreate();
    }
}
