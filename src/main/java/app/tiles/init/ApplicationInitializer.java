/*
 * One unit of startup work run against the Application; CompositeInitializer runs many of them.
 */
package app.tiles.init;

import android.app.Application;

public interface ApplicationInitializer {
    void initialize(Application application);
}
