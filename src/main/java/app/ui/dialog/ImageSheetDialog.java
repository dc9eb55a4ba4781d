package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import c.b.c.i_2;

import e.g.b.c.n.b_2;

import app.databinding.DialogImageBinding;

import java.util.function.Consumer;

/**
 * Bottom sheet whose image view is filled by a caller-supplied binder each time the dialog is
 * built.
 */
public class ImageSheetDialog extends b_2 {

    public Consumer<AppCompatImageView> imageBinder;

    public ImageSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public i_2 a() {
        DialogImageBinding binding = DialogImageBinding.inflate(LayoutInflater.from(a.a), null, false);
        // imageBinder must be set before this runs, or a NullPointerException is thrown.
        imageBinder.accept(binding.image);
        // The content is set before super.a() so the built dialog includes the bound image.
        q(binding.root);
        return super.a();
    }
}
