/*
 * Receives the outcome of a permission request; DEFAULT_VALUE is the constant 0 from
 * initDefaultValue.
 */
package app.permission;

public interface ResultCallback {

    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    void onResult(PermissionResult result);
}
