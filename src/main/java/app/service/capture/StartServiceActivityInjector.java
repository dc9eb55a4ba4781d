/*
 * Injection hook that the Hilt component is cast to in order to inject StartServiceActivity.
 */
package app.service.capture;

import com.tools.screenshot.service.StartServiceActivity;

public interface StartServiceActivityInjector {

    void inject(StartServiceActivity activity);
}
