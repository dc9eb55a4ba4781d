/*
 * Base of every grid cell: holds the uri, the favorite flag and a mutable selected flag, and is
 * keyed by its uri. isVisualMedia, hasPreview and createIntent default to false, false and empty
 * for subclasses to override.
 */
package media.ui.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.Optional;

public abstract class MediaItem implements ActionModeSession {
    public final Uri uri;
    public final boolean favorite;
    public boolean selected = false;

    public MediaItem(Uri uri, boolean favorite) {
        this.uri = uri;
        this.favorite = favorite;
    }

    public boolean isVisualMedia() {
        return false;
    }

    @Override
    public void setHidden(boolean hidden) {
        // ActionModeSession's hidden flag is stored as selected, which ImageMediaItem's binding
        // reads to show the selection overlay.
        this.selected = hidden;
    }

    public boolean equalsItem(MediaItem mediaItem) {
        // Compares only uri and favorite, so two items that differ only in selection count as
        // equal here.
        return uri.equals(mediaItem.uri) && favorite == mediaItem.favorite;
    }

    public boolean hasPreview() {
        return false;
    }

    public Optional<Intent> createIntent(Context context) {
        return Optional.empty();
    }

    @Override
    public Object getKey() {
        return uri;
    }

    @Override
    public String toString() {
        return "MediaItem{" +
                "uri=" + uri +
                ", favorite=" + favorite +
                '}';
    }
}
