/*
 * Declares an empty final class with no fields or methods.
 */
package app.trigger.floating;

public final class FloatingButtonStatics {}
