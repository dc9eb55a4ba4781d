/*
 * Describes one permission request: host, ordered permissions, request code, callback and request
 * type, all in final fields. The constructor is package-private, so outside the package requests
 * come from the Builder. build fills in REQUEST_ALL and a no-op callback when either is missing.
 * It also gathers every permission flagged systemPermission into one entry placed after the
 * non-system ones, which keep their order.
 */
package app.permission;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle2.OwnerProvider;

public class PermissionRequest {

    public final OwnerProvider host;
    public final List<Permission> permissions;
    public final int requestCode;
    public final ResultCallback callback;
    public final RequestType requestType;

    PermissionRequest(OwnerProvider host, List<Permission> permissions, int requestCode, ResultCallback callback, RequestType requestType) {
        this.host = host;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.callback = callback;
        this.requestType = requestType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public OwnerProvider host;
        /**
         * Grows in addPermission call order; duplicates are kept.
         */
        public List<Permission> permissions = new ArrayList<>();
        public int requestCode;
        public ResultCallback callback;
        public RequestType requestType;

        Builder() {
        }

        public Builder host(OwnerProvider host) {
            this.host = host;
            return this;
        }

        public Builder addPermission(Permission permission) {
            this.permissions.add(permission);
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder callback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder requestType(RequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public PermissionRequest build() {
            if (this.requestType == null) {
                this.requestType = RequestType.REQUEST_ALL;
            }

            // System permissions are collected into a single group so they are requested together.
            List<Permission> requestPermissions = new ArrayList<>();
            List<Permission> systemPermissions = new ArrayList<>();
            for (Permission permission : this.permissions) {
                if (permission.systemPermission) {
                    // getPermissions expands a group into its members, so a group added here is
                    // flattened one level.
                    systemPermissions.addAll(permission.getPermissions());
                    continue;
                }
                // Example: adding overlay, then storage A and storage B, gives [overlay, group(A,
                // B)], because the overlay permission is not a system permission.
                requestPermissions.add(permission);
            }

            int size = systemPermissions.size();
            if (size == 1) {
                // A lone system permission is added as is rather than wrapped; with none, no group
                // is added.
                requestPermissions.add(systemPermissions.get(0));
            } else if (size > 1) {
                requestPermissions.add(new PermissionGroup(systemPermissions));
            }

            // Guava's Optional replaces a null callback with the shared no-op one.
            return new PermissionRequest(
                    this.host,
                    requestPermissions,
                    this.requestCode,
                    com.google.common.base.Optional.fromNullable(callback).or(NoOpResultCallback.INSTANCE),
                    this.requestType
            );
        }
    }
}
