/*
 * The ordinals travel as extras, so reordering or inserting constants changes what they mean.
 */
package app.capture.permission;

/**
 * The feature a permission request is made for; its ordinal travels as the "restrictedFeature"
 * extra.
 */
public enum PermissionRequestType {
    SCREENSHOT,
    RECORDING
}
