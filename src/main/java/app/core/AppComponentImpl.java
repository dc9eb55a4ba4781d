/*
 * Serves as the app-wide dependency container: the application is injected with a composite of
 * startup initializers, two receivers get their collaborators, and the retained and service
 * builders are handed this instance so that child components reach the shared objects through it.
 * Consent config, remote config and media storage are created on first request and then reused.
 * Their accessors are synchronized, so concurrent first calls build only one instance. The remote
 * config passed to the startup initializer is the same object the premium model's SKU repository
 * later receives.
 */
package app.core;

import android.app.Application;

import com.tools.screenshot.ScarApp;

import java.util.LinkedHashSet;
import java.util.Set;

import app.consent.ConsentConfig;
import app.favorites.ContentResolverFavoriteStore;
import app.media.store.MediaStorage;
import app.media.store.MediaStoreRepository;
import app.media.store2.ContentMediaStore;
import app.prefs.PrefsStore;
import app.storage.StoragePaths;
import app.consent.form.lib.ConsentLibConsentLoadRequest;
import app.tiles.init.ApplicationInitializer;
import app.tiles.init.CompositeInitializer;
import app.tiles.init.FirstOpenTimeInitializer;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component: it holds the app-wide objects, injects the application and builds
 * the retained and service components below it.
 */
public final class AppComponentImpl extends ActivityComponent implements SingletonComponent,
        app.service.capture.DeviceStartInjector, app.screenshot.capture.ReceiverInjector {

    /**
     * The context for every object this component builds; being the application, it lives as long
     * as the cached instances that hold it.
     */
    public final Application application;

    /**
     * Null until consentConfig() first runs; private, so within this class it is reached only
     * through that method.
     */
    private ConsentConfig consentConfig;

    /**
     * Null until mediaStorage() first runs; the capture service, the delete receiver and most view
     * models then share this one repository.
     */
    private MediaStorage mediaStorage;

    /**
     * Null until remoteConfig() first runs; shared by the startup initializer and the SKU
     * repository.
     */
    private e.a.a.c.f.remoteconfig.FirebaseRemoteConfigProvider remoteConfig;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public void inject(ScarApp app) {
        // A new set of initializer objects is built on each call, though they all still share the
        // cached remote config.
        app.initializers = new CompositeInitializer(initializers());
    }

    /**
     * The application initializers, run in this order when the app starts; the others (notification
     * channels, theme, purchases) join as their packages compile.
     */
    public Set<ApplicationInitializer> initializers() {
        // LinkedHashSet keeps insertion order, so the first-open time is recorded before remote
        // config, theme, shortcut panel and purchase acknowledgement; a plain HashSet would run
        // them in hash order.
        Set<ApplicationInitializer> initializers = new LinkedHashSet<>();
        initializers.add(new FirstOpenTimeInitializer());
        // Gets the cached remote config, so the instance this initializer sets up is the one later
        // callers read.
        initializers.add(new app.config.RemoteConfigInitializer(remoteConfig()));
        initializers.add(new app.theme.ThemeAppInitializer());
        // The panel manager is given a PrefsStore directly and also reads the capture service's
        // run status through a preference wrapper over that same accessor.
        initializers.add(new com.tools.screenshot.shortcut.ShortcutPanelManager(
                new app.screen.core.shortcut.PanelFactory(application),
                new app.screen.core.shortcut.PanelController(application),
                app.prefs.PrefsStore.getInstance(application),
                new com.tools.screenshot.service.CaptureServiceRunStatusPreference(app.prefs.PrefsStore.getInstance(application))));
        // Calls createBillingr itself; the ad wrapper and the premium model call it again for
        // their own billing objects.
        initializers.add(new com.tools.screenshot.premium.billingr.InAppPurchasesAcknowledger(
                premium.billing.BillingFactory.createBillingr(application)));
        return initializers;
    }

    /** The consent load request with the application context, one for the app. */
    public synchronized ConsentConfig consentConfig() {
        // Checked under the method's lock, so two threads racing on first use cannot create two
        // configs.
        if (consentConfig == null) {
            consentConfig = new ConsentConfig(new ConsentLibConsentLoadRequest(), application);
        }
        return consentConfig;
    }

    /** The remote config, one for the app: the start initialises it and sets its defaults. */
    public synchronized e.a.a.c.f.remoteconfig.FirebaseRemoteConfigProvider remoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new e.a.a.c.f.remoteconfig.FirebaseRemoteConfigProvider();
        }
        return remoteConfig;
    }

    /** The media the app saved, read from and written to the media store; one for the app. */
    public synchronized MediaStorage mediaStorage() {
        if (mediaStorage == null) {
            // Combines storage paths read from preferences, a favorites store and a content media
            // store, all over the application context.
            mediaStorage = new MediaStoreRepository(application,
                    new StoragePaths(PrefsStore.getInstance(application)),
                    new ContentResolverFavoriteStore(application), new ContentMediaStore(application));
        }
        return mediaStorage;
    }

    /** The boot receiver reads the auto-start setting. */
    @Override
    public void inject(com.tools.screenshot.service.DeviceStartEventReceiver receiver) {
        // A new PreferenceStore over the default shared preferences is built for each injected
        // receiver.
        receiver.autoStartSettings = new app.service.capture.PreferenceStore(
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(application), application);
    }

    /** The delete action cancels the screenshot notification and deletes the media. */
    @Override
    public void injectReceiver(com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver receiver) {
        receiver.notificationCanceller = new app.core.notification.NotificationCanceller(application);
        // The cached media storage, so the delete goes through the same repository the gallery and
        // capture service use.
        receiver.uriDeleter = mediaStorage();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, each bound to this component, which the retained component keeps
        // as its route to app objects.
        return new RetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
