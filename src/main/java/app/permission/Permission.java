/*
 * Base type for the app's permissions: each subtype checks its grant through isNotGranted and may
 * override request. The default request rebuilds the request around this permission, flattens
 * every resulting permission's names into one array, and passes it to the host fragment's
 * requestPermissions under the request code. getNames and getPermissions let groups expand into
 * their members, and systemPermission marks the ones the builder merges into a group.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.lifecycle2.FragmentContextProvider;

import app.media2.AppHelper;
import androidx.fragment.app.Fragment;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class Permission {

    public final String name;
    public final boolean systemPermission;

    public Permission(String name, boolean systemPermission) {
        this.name = name;
        this.systemPermission = systemPermission;
    }

    /**
     * Below Android M the overlay permission is represented by a variant that always counts as
     * granted.
     */
    public static Permission forCurrentSdk() {
        return AppHelper.isMOrLater()
                ? new OverlayPermission()
                : new IgnoredOverlayPermission();
    }

    public static Permission storagePermission() {
        // ofNullable is given a freshly constructed object, so the Optional is never empty and the
        // supplier is never invoked.
        return Optional.
                ofNullable(new SinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .orElseThrow(new MissingPermissionSupplier(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * True while the permission still has to be asked for; subclasses define how the grant is
     * checked.
     */
    public abstract boolean isNotGranted(Context context);

    public boolean isDenied(Context context) {
        return isNotGranted(context);
    }

    public List<String> getNames() {
        return Collections.singletonList(name);
    }

    public List<Permission> getPermissions() {
        return Collections.singletonList(this);
    }

    public void request(PermissionRequest request) {
        // The rebuilt request keeps the host, callback and code but holds only this permission and
        // the default REQUEST_ALL type; build also swaps a null callback for the no-op one.
        PermissionRequest finalRequest = PermissionRequest
                .builder()
                .host(request.host)
                .callback(request.callback)
                .requestCode(request.requestCode)
                .addPermission(this)
                .build();

        // Throws ClassCastException if the host is not a FragmentContextProvider.
        Fragment fragment = ((FragmentContextProvider) request.host).fragment;
        ArrayList<String> listNames = new ArrayList<>();
        for (Permission permission : finalRequest.permissions) {
            // Example: a group holding two single permissions contributes both names, so the array
            // has two entries.
            listNames.addAll(permission.getNames());
        }

        // Group permissions contribute all their names to one platform request. Requesting from
        // an unattached fragment fails immediately; the fragment manager records which fragment
        // and code started the request so the result can be routed back.
        String[] permissionNames = listNames.toArray(new String[0]);
        fragment.requestPermissions(permissionNames, finalRequest.requestCode);
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", systemPermission=" + systemPermission +
                '}';
    }

    /** Alias of isNotGranted: the permission still has to be asked for. */
    public boolean needsPermission(Context context) {
        return isNotGranted(context);
    }
}
