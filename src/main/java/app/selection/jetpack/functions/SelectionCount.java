/*
 * Immutable holder for the number of selected items.
 */
package app.selection.jetpack.functions;

public class SelectionCount {

    public final int count;

    public SelectionCount(int i) {
        this.count = i;
    }
}
