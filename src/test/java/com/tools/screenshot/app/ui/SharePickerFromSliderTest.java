/*
 * Runs the same share flow end to end through the UI. The slider opens from the gallery at
 * position 0 and its share icon is clicked. A picker activity is built from the recorded intent
 * and its first row is clicked. Gallery.settle is used after every step because the slider and
 * picker load asynchronously. At the end, a result is delivered back to the picker and the looper
 * is settled once more, so the picker's handling of the returning app runs inside the test.
 */
package com.tools.screenshot.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.media.ui.FakeMediaStore;
import com.tools.screenshot.media.ui.Gallery;
import com.tools.screenshot.slider.SliderFragment;
import com.tools.screenshot.slider.SliderFromGalleryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Share in the slider opens the share picker, which lists the apps that take the capture; picking
 * one starts it with the capture.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePickerFromSliderTest {

    @Test
    public void shareListsTheAppsAndStartsTheChosenOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        Uri shot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_shot.jpg", null, 100, false);
        ComponentName mailer = new ComponentName("com.example.mail", "com.example.mail.ComposeActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Unlike the view-model test, the checked exception from addDataType here simply
        // propagates through the method's throws clause.
        filter.addDataType("image/*");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailer);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailer, filter);

        // Opens the gallery, then the slider at position 0.
        SliderFragment slider = SliderFromGalleryTest.open(Gallery.open(), 0);
        slider.requireView().findViewById(R.id.icon_share_media).performClick();
        // peek leaves the intent queued, so the following get still takes it.
        Gallery.settle(() -> shadowOf(slider.requireActivity()).peekNextStartedActivity() != null);
        Intent share = shadowOf(slider.requireActivity()).getNextStartedActivity();
        assertEquals(IntentPackagePickerActivity.class.getName(), share.getComponent().getClassName());

        // The recorded share intent is replayed into a picker activity, since Robolectric records
        // activity starts without performing them.
        IntentPackagePickerActivity picker = Robolectric.buildActivity(IntentPackagePickerActivity.class, share).setup().get();
        RecyclerView apps = picker.findViewById(R.id.apps_recycler_view);
        // Waits for both the single row in the adapter and its laid-out view holder, because the
        // click needs the row's view.
        Gallery.settle(() -> apps.getAdapter().getItemCount() == 1 && apps.findViewHolderForAdapterPosition(0) != null);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Gallery.settle(() -> shadowOf(picker).peekNextStartedActivity() != null);

        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.example.mail", started.getPackage());
        assertEquals(shot, started.getParcelableExtra(Intent.EXTRA_STREAM));

        // The chosen app returns: the picker offers the review (none is fetched here) and stays usable.
        shadowOf(picker).receiveResult(started, Activity.RESULT_OK, null);
        // Settling on a condition that is already true still gives the picker's result handling a
        // pass through settle before the test ends.
        Gallery.settle(() -> true);
    }
}
