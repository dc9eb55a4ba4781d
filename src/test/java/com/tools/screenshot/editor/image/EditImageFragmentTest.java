/*
 * Walks the image editor's edit screen in Robolectric with native graphics. A 100x60 red PNG is
 * written to the cache and the image editor activity opens on it. The edit screen is reached
 * through the editor's tool list. There an emoji and a text are added, the text is undone and
 * redone, the third filter is applied, and the image is saved. The saved uri comes back as a
 * fragment result and is decoded to check that its pixels are grey. Helpers click list rows by
 * adapter position, find dialogs by tag and poll the main looper, because most steps finish on
 * background work.
 */
package com.tools.screenshot.editor.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import app.slider.MediaImageSliderItem;
import shared.app.core.media.MediaOrigin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

/**
 * The edit screen, opened from the multi-image editor's "More" tool on an image the test makes:
 * add an emoji and a text, undo and redo, apply a filter, save; the saved image comes back to the
 * editor as a new page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageFragmentTest {

    @Test
    public void addsEmojiAndTextUndoesRedoesFiltersAndSaves() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        // A pure red source makes the filter visible: after black-and-white, red, green and blue
        // come out nearly equal.
        source.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "edit.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The open intent comes from a slider item for the file uri; get() takes the intent out of
        // the returned wrapper.
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class,
                new MediaImageSliderItem(Uri.fromFile(file), MediaOrigin.INTERNAL).getOpenIntent(context).get()).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_image_editor);
        // The navigation host's primary fragment is the screen shown, which starts as the
        // multi-image editor.
        ImageEditorFragment editor = (ImageEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // One page is expected, for the one image opened.
        waitFor(() -> editor.adapter.getItemCount() == 1);

        // The editor's fourth tool, "More", opens the edit screen on the current image.
        click(editor.binding.editOptions, 3);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EditImageFragment);
        EditImageFragment fragment = (EditImageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The image reaches the editor view asynchronously, so the tools are used only once its
        // drawable is set.
        waitFor(() -> fragment.getBinding().photoEditorView.getSource().getDrawable() != null);
        RecyclerView tools = fragment.getBinding().recyclerView;
        // Four tools are expected, with the text tool at position 0.
        assertEquals(4, tools.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.text), text(tools, 0));

        // Position 1 opens the emoji dialog, which is added as a child fragment tagged emoji.
        click(tools, 1);
        DialogFragment emojis = dialog(fragment, "emoji");
        click(emojis.requireDialog().findViewById(R.id.emoji_list), 0);
        idle();
        assertEquals(1, fragment.imageLoader.f.size());
        // The toolbar title follows the tool last used.
        assertEquals(activity.getString(R.string.stickers), fragment.getBinding().toolbar.getTitle().toString());

        // Position 0 is the text tool; its dialog is tagged text_attributes and adds the typed
        // text when its positive button is pressed.
        click(tools, 0);
        DialogFragment attributes = dialog(fragment, "text_attributes");
        ((TextView) attributes.requireDialog().findViewById(R.id.edit_text)).setText("Hello");
        ((AlertDialog) attributes.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, fragment.imageLoader.f.size());
        View added = fragment.imageLoader.f.get(1);
        assertEquals("Hello", ((TextView) added.findViewById(R.id.tvPhotoEditorText)).getText().toString());
        assertEquals(activity.getString(R.string.text), fragment.getBinding().toolbar.getTitle().toString());

        // Undo removes the text just added and detaches its view from the editor view. Redo
        // attaches that same view object again, which is checked through its parent.
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.undo_last_edit, 0);
        assertEquals(1, fragment.imageLoader.f.size());
        assertEquals(null, added.getParent());
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.redo_last_edit, 0);
        assertEquals(2, fragment.imageLoader.f.size());
        assertEquals(fragment.getBinding().photoEditorView, added.getParent());

        // Filters replace the tools; the third is "Black white".
        click(tools, 2);
        // Idling lets the list swap its adapter before the comparison.
        idle();
        assertEquals(fragment.imageEditorListener.optionsItem, tools.getAdapter());
        // Position 2 is clicked again, but this time it is a row of the filter list, not of the
        // tools.
        click(tools, 2);
        assertEquals("Black white", fragment.getBinding().toolbar.getTitle().toString());

        Uri[] saved = new Uri[1];
        // The listener is registered before saving so the result is not missed. It reads the uri
        // under imageUri from the photoEditorResult key, with the activity as lifecycle owner.
        fragment.getParentFragmentManager().setFragmentResultListener("photoEditorResult", activity,
                (key, result) -> saved[0] = result.getParcelable("imageUri"));
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        // Saving finishes on background work, so the result is polled for.
        waitFor(() -> saved[0] != null);
        // Read through the descriptor, as the app reads its media (closing the descriptor needs
        // java.io opened to Robolectric).
        try (InputStream in = new FileInputStream(
                activity.getContentResolver().openFileDescriptor(saved[0], "r").getFileDescriptor())) {
            Bitmap result = BitmapFactory.decodeStream(in);
            // Pixel (1, 1) lies inside the image, away from its edges.
            int corner = result.getPixel(1, 1);
            // The red image went through the black-and-white filter.
            assertEquals(Color.red(corner), Color.green(corner), 8);
            // The tolerance of 8 allows for rounding in the filter, so the channels need only be
            // close, not identical.
            assertEquals(Color.red(corner), Color.blue(corner), 8);
        }
        // After saving, navigation returns to the multi-image editor.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImageEditorFragment);
    }

    /**
     * Reads the label of the row at a position; holder idles first so the row is laid out.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.text)).getText().toString();
    }

    /**
     * Clicking and then idling lets the click's posted effects run before the caller checks them.
     */
    private static void click(RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
        idle();
    }

    /**
     * Idles first so pending layout runs; findViewHolderForAdapterPosition returns null for a row
     * that is not laid out, and the assertion then names the position.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " shown", holder);
        return holder;
    }

    /**
     * Dialogs are child fragments of the edit screen found by tag. The helper waits until one is
     * added, then requires its dialog to be showing.
     */
    private static DialogFragment dialog(Fragment fragment, String tag) throws InterruptedException {
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.requireDialog().isShowing());
        return dialog;
    }

    /** Runs the main looper until the background work is done, for at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds at 50 ms give the 10 s limit. The condition is checked before each round, so
        // one that is already true goes straight to the final idle.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // The final idle and check make a timeout fail with a message instead of letting the test
        // run on.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
