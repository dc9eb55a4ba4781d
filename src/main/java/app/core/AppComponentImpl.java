package app.core;

import android.app.Application;

import com.tools.screenshot.ScarApp;

import java.util.LinkedHashSet;
import java.util.Set;

import app.consent.ConsentConfig;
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
public final class AppComponentImpl extends ActivityComponent implements SingletonComponent {

    public final Application application;

    private ConsentConfig consentConfig;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public void inject(ScarApp app) {
        app.initializers = new CompositeInitializer(initializers());
    }

    /**
     * The application initializers, run in this order when the app starts; the others (notification
     * channels, theme, remote config, purchases) join as their packages compile.
     */
    public Set<ApplicationInitializer> initializers() {
        Set<ApplicationInitializer> initializers = new LinkedHashSet<>();
        initializers.add(new FirstOpenTimeInitializer());
        return initializers;
    }

    /** The consent load request with the application context, one for the app. */
    public synchronized ConsentConfig consentConfig() {
        if (consentConfig == null) {
            consentConfig = new ConsentConfig(new ConsentLibConsentLoadRequest(), application);
        }
        return consentConfig;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
