/*
 * Combines several permissions into one system permission. Its names are the members' names joined
 * in order, and its grant check passes the whole member list to AppHelper.hasPermissions.
 */
package app.permission;

import android.content.Context;

import app.media2.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionGroup extends Permission {

    public final List<Permission> permissions;

    public PermissionGroup(List<Permission> permissions) {
        // The name is the list's toString, which is built from each member's toString; the list
        // reference is stored as given.
        super(permissions.toString(), true);
        this.permissions = permissions;
    }

    @Override
    public List<String> getNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            // Each member's own getNames is called, so nested groups contribute all of their
            // names.
            names.addAll(permission.getNames());
        }
        return names;
    }

    @Override
    public List<Permission> getPermissions() {
        return permissions;
    }

    @Override
    public boolean isNotGranted(Context context) {
        return !AppHelper.hasPermissions(context, permissions);
    }
}
