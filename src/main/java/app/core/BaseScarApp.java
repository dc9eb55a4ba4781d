/*
 * Application base class that owns the app-wide dependency component. It hands the component
 * manager a supplier that builds AppComponentImpl for this application, and onCreate injects the
 * app through that component before the parent class starts up.
 */
package app.core;

import com.tools.screenshot.ScarApp;

import app.tiles.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseScarApp extends BaseApplication implements GeneratedComponentManager {

    /**
     * Created once per application instance; generatedComponent() delegates to it for the component.
     */
    public final ApplicationComponentManager injector = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return new AppComponentImpl(BaseScarApp.this);
        }
    });

    /**
     * The Injector cast requires the built component to implement Injector, and the ScarApp cast
     * requires this object to be a ScarApp. Otherwise a ClassCastException is thrown before any
     * startup work runs.
     */
    @Override public void onCreate() {
        ((Injector) generatedComponent()).inject((ScarApp) this);
        // Runs after injection, so anything super.onCreate() does already sees the injected
        // fields.
        super.onCreate();
    }

    @Override public final Object generatedComponent() {
        return injector.generatedComponent();
    }
}
