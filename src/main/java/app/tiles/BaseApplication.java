/*
 * Application base class that runs the composite initializer set once, at process start.
 */
package app.tiles;

import android.app.Application;

import app.tiles.init.CompositeInitializer;

public abstract class BaseApplication extends Application {

    public CompositeInitializer initializers;

    @Override
    public void onCreate() {
        super.onCreate();
        // initializers must be assigned before onCreate runs, or this call throws a
        // NullPointerException.
        initializers.initialize(this);
    }
}
