/*
 * A permission result callback for the watermark settings screen that, when hasPermissions reports
 * the requested permissions are not held, finishes the host activity and logs an analytics item
 * for the denial.
 */
package watermark.settings;

import app.analytics.item.AnalyticsItem;
import app.lifecycle2.FragmentContextProvider;
import app.permission.PermissionResult;
import app.permission.ResultCallback;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import java.util.Locale;
import app.media2.AppHelper;

public final class PermissionDenyListener implements ResultCallback {

    public final WatermarkSettingsFragment fragment;

    public PermissionDenyListener(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(PermissionResult permissionResult) {
        // The request's host is cast to FragmentContextProvider to get a context for the check.
        if (!AppHelper.hasPermissions(((FragmentContextProvider) permissionResult.request.host).getContext(),
                permissionResult.request.permissions)) {
            fragment.requireActivity().finish();
            // For a tool titled Text, the item name is deny_permissions_Text_watermark, and
            // Locale.ENGLISH keeps the formatting independent of the device locale.
            String name = String.format(
                    Locale.ENGLISH, "%s_permissions_%s_watermark", "deny",
                    fragment.getToolTitle());
            AnalyticsItem item = AnalyticsItem.create();
            item.name = name;
            AppHelper.logSelectItem(item);
        }
    }
}
