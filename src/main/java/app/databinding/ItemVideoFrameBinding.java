package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_video_frame: one extracted frame with its delete button and loading spinner.
 */
public final class ItemVideoFrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView deleteFrame;
    @NonNull
    public final AppCompatImageView frame;
    @NonNull
    public final ProgressBar progressBar;

    public ItemVideoFrameBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView deleteFrame,
            @NonNull AppCompatImageView frame, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.deleteFrame = deleteFrame;
        this.frame = frame;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
