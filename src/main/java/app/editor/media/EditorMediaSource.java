/*
 * Supplies the image editor with its fixed tool entries and a lazily built list of media items,
 * and turns a tool position plus a media item into a navigation action id with an argument Bundle.
 * The media list starts null. Either loadFromIntent or addFromUri creates it, and after that
 * loadFromIntent returns the stored list without reading its intent. Removing an item drops it
 * from that list and deletes its URI through MediaStorage. Items passed to getDestination,
 * toShareRequest and remove are cast to UriMediaItem, so any other BindableItem throws
 * ClassCastException.
 */
package app.editor.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.model.Media;

import e.a.a.c.recycler.BindableItem;
import app.ralvotor.ShareRequest;
import app.ralvotor.IntentShareTarget;
import app.imageeditor.callbacks.EditorTool;
import app.imageeditor.callbacks.UriMediaItem;
import shared.app.core.media.MediaOrigin;
import app.media.store.MediaStorage;

import androidx.core.util.Pair;

import com.google.common.collect.Lists;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EditorMediaSource implements MediaSource {

    /**
     * One static list shared by every instance, and returned as is by getAll. An entry's index is
     * the position getDestination switches on, so reordering entries here means reordering the
     * cases there.
     */
    public static final ArrayList< BindableItem > TOOLS = Lists.newArrayList(new BindableItem[]{
            new EditorTool(R.drawable.ic_brush_black_24dp, R.string.draw,
                           R.id.action_imageEditorFragment_to_drawOnImageFragment, "draw"),
            new EditorTool(R.drawable.ic_crop_black_24dp, R.string.crop,
                           R.id.action_imageEditorFragment_to_cropImageFragment2, "crop"),
            new EditorTool(R.drawable.ic_baseline_merge_type_24, R.string.merge,
                           R.id.action_imageEditorFragment_to_mergeImagesFragment2, "merge"),
            new EditorTool(R.drawable.ic_baseline_more_24, R.string.more,
                           R.id.action_imageEditorFragment_to_editImageFragment, "more")
    });

    /**
     * Null until the first loadFromIntent or addFromUri. Those calls return this same list object,
     * so callers see later adds and removes.
     */
    public List< BindableItem > mediaList;
    public final MediaStorage storage;

    public EditorMediaSource(final MediaStorage storage) {
        this.storage = storage;
    }

    @Override
    public Pair< Integer, Bundle > getDestination(final int position, final BindableItem item) {
        // The item is the media being edited, not the tool; the tool is chosen by position alone.
        final Uri mediaItem = ((UriMediaItem)item).uri;
        Bundle bundle = null;
        // Arguments for the tool at the same position in TOOLS
        switch (position) {

            case 0: {
                final String imageUri = mediaItem.toString();
                final HashMap< String, Object > arguments = new HashMap<>();
                if (imageUri == null) {
                    throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
                }
                arguments.put("imageUri", imageUri);
                // The value reaches the Bundle through a copied map and a key check; the result is
                // one string argument under the key this tool expects.
                final HashMap< String, Object > copy = new HashMap<>();
                copy.putAll(arguments);
                bundle = new Bundle();
                if (copy.containsKey("imageUri")) {
                    bundle.putString("imageUri", (String) copy.get("imageUri"));
                }
                break;
            }

            case 1: {
                final String imageUri = mediaItem.toString();
                final HashMap< String, Object > arguments = new HashMap<>();
                if (imageUri == null) {
                    throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
                }
                arguments.put("image_uri", imageUri);
                final HashMap< String, Object > copy = new HashMap<>();
                copy.putAll(arguments);
                bundle = new Bundle();
                if (copy.containsKey("image_uri")) {
                    bundle.putString("image_uri", (String) copy.get("image_uri"));
                }
                break;
            }

            // The merge tool gets a one-element list holding just the current image.
            case 2:
                bundle = MergeImagesFragment.createArguments(Collections.singletonList(mediaItem));
                break;

            case 3: {
                final String imageUri = mediaItem.toString();
                final HashMap< String, Object > arguments = new HashMap<>();
                if (imageUri == null) {
                    throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
                }
                arguments.put("imageUri", imageUri);
                final HashMap< String, Object > copy = new HashMap<>();
                copy.putAll(arguments);
                bundle = new Bundle();
                if (copy.containsKey("imageUri")) {
                    bundle.putString("imageUri", (String) copy.get("imageUri"));
                }
                break;
            }

        }

        // A position outside 0 to 3 throws IndexOutOfBoundsException here, after the switch has
        // left the bundle null.
        final EditorTool tool = (EditorTool)TOOLS.get(position);
        return new Pair<>(tool.actionId, bundle);
    }

    @Override
    public List< BindableItem > addFromUri(final Uri uri) {
        // Creates the list on first use, so adding before any intent load starts a list that holds
        // only this URI.
        mediaList = getMediaList().orElseGet(ArrayList::new);
        mediaList.add(new UriMediaItem(uri, MediaOrigin.INTERNAL));
        return mediaList;
    }

    @Override
    public List< BindableItem > getAll() {
        // Tool entries, not media, are what this source lists.
        return TOOLS;
    }

    @Override
    public ShareRequest toShareRequest(final BindableItem item) {
        final Uri mediaItem = ((UriMediaItem)item).uri;
        return new ShareRequest(Media.image(mediaItem), IntentShareTarget.SHARE);
    }

    public final Optional< List< BindableItem > > getMediaList() {
        return Optional.ofNullable(mediaList);
    }

    @Override
    public void remove(final BindableItem item) {
        // Only the in-memory list is touched here, and only if it exists.
        getMediaList().ifPresent(new ListRemover(item));
        // Storage deletion runs even when no list was ever loaded.
        storage.delete(((UriMediaItem)item).uri);
    }

    @Override
    public List< BindableItem > loadFromIntent(final Intent intent) {
        // The supplier, and so the intent, is used only while the list is null. A second call with
        // a different intent returns the existing list unchanged.
        return mediaList = getMediaList().orElseGet(new IntentSourceSupplier(this, intent));
    }

}
