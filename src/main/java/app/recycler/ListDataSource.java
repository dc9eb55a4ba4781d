/*
 * Holds the adapter's current items in a public field; a null list given to the constructor
 * becomes an empty one.
 */
package app.recycler;

import java.util.Collections;
import java.util.List;

public class ListDataSource implements ItemSource {

    public List<?> items;

    public ListDataSource(List<?> list) {
        items = (List<?>) com.google.common.base.Optional.fromNullable(list).or(Collections.emptyList());
    }
}
