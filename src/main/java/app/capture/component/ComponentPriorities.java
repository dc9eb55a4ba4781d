/*
 * Gives every component the same fixed rank, 100, ignoring the argument.
 */
package app.capture.component;

public final class ComponentPriorities {
    public static int getDefaultPriority(ServiceComponent component) {
        return 100;
    }
}
