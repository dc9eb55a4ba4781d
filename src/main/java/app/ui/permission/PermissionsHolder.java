/*
 * An empty final class that declares no fields or methods.
 */
package app.ui.permission;

public final class PermissionsHolder {
}
