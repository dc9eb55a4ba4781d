/*
 * Recycler item for one image, identified by its URI, that also carries the media origin that
 * ImagePageChangeCallback asks whether the image can be deleted.
 */
package app.imageeditor.callbacks;

import android.net.Uri;

import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.AbstractBindingDelegate;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import app.databinding.ImageOnlyBinding;
import shared.app.core.media.MediaOrigin;

import java.util.Objects;

public class UriMediaItem extends AbstractBindingDelegate<ImageOnlyBinding> {

    /**
     * One binding configuration shared by every instance, pairing the value 0 with
     * ImageItemViewHolderFactory.
     */
    public static final BindingConfig CONFIG = new ViewBindingDelegate(
        0,
        ImageItemViewHolderFactory.INSTANCE
    );

    public final Uri uri;
    public final MediaOrigin info;

    public UriMediaItem(Uri uri, MediaOrigin info) {
        super(CONFIG);
        this.uri = uri;
        this.info = info;
    }

    /**
     * Equality uses only the URI, so two items for the same URI but different origin info are
     * equal, and an instance of a subclass never equals a UriMediaItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UriMediaItem.class != o.getClass()) return false;
        UriMediaItem uriItem = (UriMediaItem) o;
        return Objects.equals(uri, uriItem.uri);
    }

    /**
     * Hashes the URI alone, which keeps hashing consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uri);
    }
}
