/*
 * Callback that receives permission results as a map from string keys to Boolean flags.
 */
package app.ui.permission;

import java.util.Map;

public interface PermissionsResultListener {

    void onPermissionsResult(Map<String, Boolean> permissions);
}
