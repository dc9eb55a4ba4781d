/*
 * Implemented by a generated component so that it can inject a DrawActivity.
 */
package e.o.a.i0.g.draw;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

public interface DrawActivityInjectable {
    void injectActivity(DrawActivity drawActivity);
}
