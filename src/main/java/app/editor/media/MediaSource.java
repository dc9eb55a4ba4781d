/*
 * Contract between the editor screen and its media: tool entries, the current list of media items,
 * and conversion of an item into a navigation target or share request. Each default method just
 * forwards to one abstract method. Implementers therefore supply the six abstract methods and get
 * the alternate names with no further code.
 */
package app.editor.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import e.a.a.c.recycler.BindableItem;
import app.ralvotor.ShareRequest;

import java.util.List;

public interface MediaSource {

    /**
     * Position indexes the list from getAll; the result pairs a navigation action id with that
     * destination's arguments.
     */
    Pair< Integer, Bundle > getDestination(int position, BindableItem item);

    List< BindableItem > addFromUri(final Uri uri);

    List< BindableItem > getAll();

    ShareRequest toShareRequest(BindableItem item);

    void remove(BindableItem item);

    List< BindableItem > loadFromIntent(Intent intent);

    /** Same as loadFromIntent. */
    default List< BindableItem > loadImages(Intent intent) {
        return loadFromIntent(intent);
    }

    /** Same as addFromUri. */
    default List< BindableItem > insertImage(Uri uri) {
        return addFromUri(uri);
    }

    /** Same as remove. */
    default void deleteImage(BindableItem item) {
        remove(item);
    }

    /** Same as toShareRequest. */
    default ShareRequest createShareRequest(BindableItem item) {
        return toShareRequest(item);
    }

    /** Same as getDestination. */
    default Pair< Integer, Bundle > getOptionDestination(int position, BindableItem item) {
        return getDestination(position, item);
    }

}
