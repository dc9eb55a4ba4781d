/*
 * Final class that declares no members.
 */
package app.permission2;

public final class PermissionConstants {
}
