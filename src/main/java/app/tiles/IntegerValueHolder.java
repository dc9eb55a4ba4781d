/*
 * ValueHolder fixed to Integer; it adds nothing to the inherited value field.
 */
package app.tiles;

public class IntegerValueHolder extends ValueHolder<Integer> {
}
