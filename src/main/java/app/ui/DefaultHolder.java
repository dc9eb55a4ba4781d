/*
 * Holds one shared instance in a static field, created when the class loads.
 */
package app.ui;

public class DefaultHolder {

    public static final DefaultHolder instance = new DefaultHolder();
}
