/*
 * Supplies an IllegalArgumentException naming the stored permission for Optional.orElseThrow,
 * building a new exception on each get call.
 */
package app.permission;

import java.util.function.Supplier;

public final class MissingPermissionSupplier implements Supplier<IllegalArgumentException> {

    public final String permission;

    public MissingPermissionSupplier(String permission) {
        this.permission = permission;
    }

    @Override
    public IllegalArgumentException get() {
        return new IllegalArgumentException("Unknown permission=" + permission);
    }
}
