/*
 * Runs a set of startup initializers one after another in the set's iteration order. Failures are
 * isolated: a step that throws is logged under its class name, and the remaining steps still run.
 */
package app.tiles.init;

import android.app.Application;

import java.util.Collection;
import java.util.Set;

import timber.log.Timber;

public class CompositeInitializer implements ApplicationInitializer {

    public final Collection<ApplicationInitializer> initializers;

    /**
     * Because the input is a Set, each initializer runs at most once, and the set's iteration
     * order decides the run order.
     */
    public CompositeInitializer(Set<ApplicationInitializer> initializers) {
        this.initializers = initializers;
    }

    @Override
    public void initialize(Application application) {
        for (ApplicationInitializer initializer : initializers) {
            try {
                initializer.initialize(application);
            } catch (Throwable throwable) {
                Timber.e(throwable, "applicationInitializer=%s failed", initializer.getClass().getSimpleName());
            }
        }
    }
}
