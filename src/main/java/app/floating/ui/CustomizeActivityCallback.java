/*
 * Callback interface that receives a CustomizeFloatingButtonActivity once it is ready.
 */
package app.floating.ui;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

public interface CustomizeActivityCallback {
    void onActivityReady(CustomizeFloatingButtonActivity activity);
}
