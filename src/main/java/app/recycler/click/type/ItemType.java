package app.recycler.click.type;

/**
 * Marks a recycler row's view type; it declares no members.
 */
public interface ItemType {
}
