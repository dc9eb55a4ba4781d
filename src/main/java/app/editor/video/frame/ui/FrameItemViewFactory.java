/*
 * Inflates the video-frame list item layout and binds its three required child views into a
 * ProgressItemBinding, taking a LayoutInflater and a parent ViewGroup as its two untyped
 * arguments. One shared instance serves every call because the factory holds no state.
 */
package app.editor.video.frame.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;

import app.databinding.ProgressItemBinding;
import app.recycler.click.type.ItemType;

import java.util.function.BiFunction;

public final class FrameItemViewFactory implements BiFunction {
    public static final FrameItemViewFactory INSTANCE = new FrameItemViewFactory();

    @Override
    public final Object apply(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;

        ViewGroup parent = (ViewGroup) o1;

        ItemType unused = FrameItem.TYPE;
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view itself.
        View view = inflater.inflate(R.layout.item_video_frame, parent, false);
        // id tracks the view currently being looked up, so when a lookup fails, the code after the
        // nested checks knows which one was missing.
        int id = R.id.delete_frame;
        AppCompatImageView deleteFrame = (AppCompatImageView) view.findViewById(R.id.delete_frame);
        if (deleteFrame != null) {
            id = R.id.frame;
            AppCompatImageView frame = (AppCompatImageView) view.findViewById(R.id.frame);
            if (frame != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    // Reached only when delete_frame, frame and progress_bar all exist; the root
                    // view must be a ConstraintLayout.
                    return new ProgressItemBinding((ConstraintLayout) view, deleteFrame, frame, progressBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // For example, if frame is absent, id still holds R.id.frame and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
