/*
 * Base for self-typed navigation builders: subclasses set key and fill params, build wraps both in
 * a NavigationKey, and navigate passes that key to AppHelper.logEvent.
 */
package app.navigation;

import android.os.Bundle;

import app.media2.AppHelper;

public abstract class AbstractBuilder<T extends AbstractBuilder<T>> {

    public String key;

    public final BundleHolder params = new BundleHolder(new Bundle());

    public interface Parameter {

    }

    public NavigationKey build() {
        return new NavigationKey(key, params);
    }

    public void navigate() {
        AppHelper.logEvent(build());
    }
}
