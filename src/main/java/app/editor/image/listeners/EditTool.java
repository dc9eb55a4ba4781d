/*
 * Defines the tools of the image editor as shared singletons. The fragment calls apply to open a
 * tool. AddText and AddEmoji open dialogs whose listeners act on the fragment. ShowFilters swaps
 * the bottom sheet's list to a filter adapter. AddImage starts a picker and later claims its
 * result in handleResult, then resolves the chosen Uri on a background Bolts task whose
 * continuations update the view model in order.
 */
package app.editor.image.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.EditImageViewModel;
import com.tools.screenshot.editor.image.EmojiDialog;
import com.tools.screenshot.editor.image.TextAttributes;
import com.tools.screenshot.editor.image.TextAttributesDialog;

import app.lifecycle2.ResultForwarder;
import app.pref.icon.ResourceIconBinder;
import core.common.android.util.base.media.ImageLoader;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.transition.TransitionManager;

/**
 * One tool of the image edit screen: apply opens it on the fragment, handleResult takes the result
 * of an activity the tool started.
 */
public abstract class EditTool {

    /**
     * These are static singletons, so AddText's context is shared by every edit screen for the
     * life of the process. TEXT is typed AddText so callers can reach that field.
     */
    public static final AddText TEXT = new AddText();
    public static final EditTool EMOTICON = new AddEmoji();
    public static final EditTool FILTERS = new ShowFilters();
    public static final EditTool IMAGE = new AddImage();

    /** Opens the tool on the fragment. */
    public abstract void apply(EditImageFragment fragment);

    /** Takes an activity result; returns whether it was this tool's. */
    public boolean handleResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
        // By default a tool claims no result, so the caller can offer the result to the next tool.
        return false;
    }

    /** Asks for a text and its color, then adds it to the image. */
    public static final class AddText extends EditTool {
        /** The attributes last applied, offered again the next time. */
        public TextAttributes context = TextAttributes.withDefaultValues();

        @Override
        public void apply(EditImageFragment fragment) {
            TextAttributesDialog dialog = new TextAttributesDialog();
            // The dialog opens with the tool's current attributes as its starting values. The
            // listener receives the tool as well as the fragment.
            dialog.attributes = context;
            dialog.listener = new EditorTextAttributesListener(this, fragment);
            // The tag names the dialog in the fragment's child fragment manager, so it belongs to
            // the fragment rather than the activity.
            dialog.show(fragment.getChildFragmentManager(), "text_attributes");
        }
    }

    /** Offers emoji to add to the image. */
    public static final class AddEmoji extends EditTool {
        @Override
        public void apply(EditImageFragment fragment) {
            EmojiDialog dialog = new EmojiDialog();
            dialog.listener = new EmojiPickerListener(fragment);
            dialog.show(fragment.getChildFragmentManager(), "emoji");
        }
    }

    /** Replaces the tool row with the filters; back brings the tools again. */
    public static final class ShowFilters extends EditTool {
        @Override
        public void apply(EditImageFragment fragment) {
            FilterOptionsBinder filters = fragment.imageEditorListener;
            // The filter items are built only while the adapter is empty. After the first time,
            // the same items are reused.
            if (filters.optionsItem.getItemCount() == 0) {
                List<Object> items = new ArrayList<>();
                for (PhotoFilter filter : PhotoFilter.values()) {
                    // The label comes from the enum name. For example, a name BLACK_WHITE becomes
                    // "black white" and then "Black white". Locale.ROOT keeps the lowercasing the
                    // same on every device locale.
                    String name = filter.name().replace('_', ' ').toLowerCase(Locale.ROOT);
                    String label = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                    items.add(new ThumbnailCaptionModel(new ResourceIconBinder(R.drawable.ic_photo_filter_black_24dp), label, filter));
                }
                filters.optionsItem.setItems(items);
            }
            // The transition is started before the adapter swap so that the swap inside the bottom
            // sheet is animated.
            TransitionManager.beginDelayedTransition(fragment.getBinding().bottomSheet, null);
            fragment.getBinding().recyclerView.setAdapter(filters.optionsItem);
            // The flag is set on the fragment's shared imageEditorListener, so other code holding
            // that object can see that the filter list is showing.
            filters.filtersEnabled = true;
        }
    }

    /** Picks an image, copies it and adds it to the image. */
    public static final class AddImage extends EditTool {
        /**
         * handleResult claims every result that carries this code, so no other request from the
         * fragment may reuse it.
         */
        public static final int REQUEST_CODE = 4301;

        @Override
        public void apply(EditImageFragment fragment) {
            fragment.startActivityForResult(new ImageLoader().createIntent(), REQUEST_CODE);
        }

        @Override
        public boolean handleResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
            // Results with other request codes return false, so the caller can offer them to
            // another tool.
            if (requestCode != REQUEST_CODE) {
                return false;
            }
            Uri uri = data == null ? null : data.getData();
            // A cancelled pick, or one that returned no Uri, still returns true below: the result
            // is consumed and nothing happens.
            if (resultCode == Activity.RESULT_OK && uri != null) {
                EditImageViewModel viewModel = fragment.viewModel;
                // The Uri is resolved off the main thread. The two continuations then run in order
                // on its outcome, the pick handler first and then the forwarder, both working on
                // the same view model.
                bolts.Task.callInBackground(new ResolveUriCallable(viewModel, uri))
                        .continueWith(new ImagePickHandler(viewModel))
                        .continueWith(new ResultForwarder(viewModel));
            }
            return true;
        }
    }
}
