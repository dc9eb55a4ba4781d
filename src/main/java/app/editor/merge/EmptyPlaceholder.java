/*
 * Declares an empty final class with no members or behavior.
 */
package app.editor.merge;

public final class EmptyPlaceholder {
}
