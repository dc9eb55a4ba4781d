package com.tools.screenshot;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * ScarApp as a device starts it: the content providers of the manifest (androidx.startup's
 * initializers, lifecycle-process) are created before the application's onCreate, which
 * Robolectric 4.18 leaves undone. Each test starts a new application in the same JVM, so the
 * process-wide preference store starts afresh too.
 */
public class HostApp extends ScarApp {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        app.prefs.PrefsStore.instance = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
