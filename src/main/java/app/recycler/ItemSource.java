/*
 * Empty marker for adapter data; BaseAdapter casts it to ListDataSource.
 */
package app.recycler;

public interface ItemSource {
}
