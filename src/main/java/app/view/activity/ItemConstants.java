/*
 * Declares a final class with no members that cannot be subclassed.
 */
package app.view.activity;

public final class ItemConstants {
}
