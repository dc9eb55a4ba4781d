/**
 * Stand-in for recyclerview-selection's Selection, which no registry here serves: the set of
 * selected keys, in the order they were selected.
 */
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {

    final Set<K> selection = new LinkedHashSet<>();

    Selection() {
    }

    /**
     * The library also looks in its provisional (band) selection; this stub has none.
     */
    public boolean contains(K key) {
        return selection.contains(key);
    }

    public int size() {
        return selection.size();
    }

    public boolean isEmpty() {
        return selection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return selection.iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + selection + "}";
    }
}
