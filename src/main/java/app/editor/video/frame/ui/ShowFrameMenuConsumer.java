package app.editor.video.frame.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.databinding.DialogImageBinding;

import e.c.a.c_2;
import e.g.b.c.n.b_2;

import java.util.function.Consumer;

/**
 * Receives a frame Uri and opens a dialog that previews it, with share and delete actions bound to
 * that same Uri.
 */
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

        Uri uri = (Uri) o;

        // Playback is paused first so the video does not keep running behind the dialog.
        fragment.videoViewPresenter.pause();

        Context context = view.getContext();
        DialogInterface.OnClickListener shareListener =
            new ShareFrameClickListener(fragment, uri);
        DialogInterface.OnClickListener deleteListener =
            new DeleteFrameClickListener(fragment, uri);
        // Null parent with attachToParent false, because this view becomes the dialog's content,
        // not a child of an existing layout.
        DialogImageBinding binding = DialogImageBinding.inflate(
            LayoutInflater.from(context),
            null,
            false);
        c_2.e(context).m(uri).K(binding.image);
        b_2 builder = new b_2(context);
        builder.q(binding.rootView);
        builder.o(R.string.share, shareListener)
            .n(R.string.delete, deleteListener)
            .a()
            .show();
    }
}
