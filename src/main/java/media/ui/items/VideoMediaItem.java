/*
 * Playable item for video, shown with view type 0, whose plain factory leaves all the views to
 * binding. Its intent comes from applying ViewIntentFactory to the uri.
 */
package media.ui.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cache.text.TextSource;

import com.tools.screenshot.editor.video2.EmptyIntentSupplier;
import com.tools.screenshot.editor.video2.ViewIntentFactory;
import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;

import java.util.Optional;

public class VideoMediaItem extends PlayableMediaItem {

    /**
     * type is an alias of type3, and getViewType returns that same delegate.
     */
    public static final ViewBindingDelegate type3 = new ViewBindingDelegate(0, PlainViewHolderFactory.instance);
    /** The video cell's view type. */
    public static final ViewBindingDelegate type = type3;

    public VideoMediaItem(Uri uri, boolean favorite, TextSource duration, boolean showDuration) {
        super(uri, favorite, duration, showDuration);
    }

    @Override
    public BindingConfig getViewType() {
        return type3;
    }

    @Override
    public Optional<Intent> createIntent(Context context) {
        // A null uri skips the factory and takes the intent from EmptyIntentSupplier instead; in
        // either case the result is wrapped with Optional.of.
        return Optional.of(
                (Intent) Optional.ofNullable(uri)
                        .map(new ViewIntentFactory(context, uri))
                        .orElseGet(EmptyIntentSupplier.INSTANCE)
        );
    }
}
