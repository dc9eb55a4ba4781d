/*
 * Single-method contract through which a component injects dependencies into the ScarApp
 * application instance.
 */
package app.core;

import com.tools.screenshot.ScarApp;

public interface Injector {
    void inject(ScarApp app);
}
