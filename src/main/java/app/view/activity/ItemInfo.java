/*
 * Read-only description of a listed item, with its text, link and two status flags.
 */
package app.view.activity;

public interface ItemInfo {
	String getName();

	boolean isFeatured();

	String getUrl();

	boolean isAvailable();
}
