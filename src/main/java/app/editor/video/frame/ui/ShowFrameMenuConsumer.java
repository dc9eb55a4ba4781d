/*
 * Shows a dialog for a tapped frame URI. It pauses video playback, loads the frame image into an
 * inflated dialog layout with Glide, and offers share and delete buttons wired to
 * ShareFrameClickListener and DeleteFrameClickListener with the same URI.
 */
package app.editor.video.frame.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.databinding.DialogImageBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;

public final class ShowFrameMenuConsumer implements Consumer {
    public final VideoFrameExtractorFragment fragment;
    public final View view;

    public ShowFrameMenuConsumer(VideoFrameExtractorFragment fragment,
                                 View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        VideoFrameExtractorFragment fragment = this.fragment;
        View view = this.view;

        // The consumed value must be the frame's Uri.
        Uri uri = (Uri) o;

        // Playback is paused before the dialog appears so the video does not keep running behind
        // it.
        fragment.videoViewPresenter.pause();

        // The dialog uses the context of the captured view rather than the fragment's.
        Context context = view.getContext();
        DialogInterface.OnClickListener shareListener =
            new ShareFrameClickListener(fragment, uri);
        DialogInterface.OnClickListener deleteListener =
            new DeleteFrameClickListener(fragment, uri);
        // Inflated with no parent because the dialog builder takes the root view through setView.
        DialogImageBinding binding = DialogImageBinding.inflate(
            LayoutInflater.from(context),
            null,
            false);
        // Glide loads the image asynchronously, so the dialog may show before the picture fills
        // in.
        Glide.with(context).load(uri).into(binding.image);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(binding.rootView);
        // The positive button shares and the negative button deletes; both close the dialog when
        // pressed.
        builder.setPositiveButton(R.string.share, shareListener)
            .setNegativeButton(R.string.delete, deleteListener)
            .create()
            .show();
    }
}
