/*
 * One runtime permission named by its manifest string, flagged as a system permission, whose grant
 * state comes from AppHelper.hasPermission with that name.
 */
package app.permission;

import android.content.Context;

import app.media2.AppHelper;

public class SinglePermission extends Permission {

    public SinglePermission(String name) {
        super(name, true);
    }

    @Override
    public boolean isNotGranted(Context context) {
        return !AppHelper.hasPermission(context, name);
    }
}
