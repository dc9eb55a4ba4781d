/*
 * Builds the one-item media list for an editor opened by an Intent. A Parcels-wrapped Media in the
 * "media" extra is tried first; MediaStorage.mediaFromIntent is consulted only when that extra is
 * absent. If the unwrapped value is not a Media, MediaCaster throws ClassCastException instead of
 * falling back to storage.
 */
package app.editor.media;

import android.content.Intent;

import com.tools.screenshot.model.Media;

import app.imageeditor.callbacks.UriMediaItem;

import e.a.a.c.recycler.BindableItem;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class IntentSourceSupplier implements Supplier< List< BindableItem > > {

    public final EditorMediaSource source;
    public final Intent intent;

    public IntentSourceSupplier(final EditorMediaSource source, final Intent intent) {
        this.source = source;
        this.intent = intent;
    }

    @Override
    public List< BindableItem > get() {
        final List< BindableItem > list = new ArrayList<>();
        // A null intent, or one with neither a "media" extra nor media to edit or view, ends in an
        // IllegalArgumentException naming the intent.
        final Media media = Optional.ofNullable(intent)
                                    .map(MediaExtractor2.INSTANCE)
                                    .map(Parcels::unwrap)
                                    .map(MediaCaster.INSTANCE)
                                    .or(() -> Optional.ofNullable(intent).flatMap(source.storage::mediaFromIntent))
                                    .orElseThrow(new InvalidIntentSupplier(intent));
        // The new item keeps the Media's ownership alongside its URI; every failure throws before
        // this point, so the list always holds exactly one item.
        list.add(new UriMediaItem(media.getUri(), media.getOwnership()));
        return list;
    }

}
