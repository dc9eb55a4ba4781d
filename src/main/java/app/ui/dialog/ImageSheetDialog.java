/*
 * Builds a Material alert dialog whose content is an inflated image layout; each time create runs,
 * the caller-supplied imageBinder fills in the image view before the dialog is built.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.DialogImageBinding;

import java.util.function.Consumer;

public class ImageSheetDialog extends MaterialAlertDialogBuilder {

    /**
     * Must be set before create, which calls it without a null check; an unset binder throws
     * NullPointerException.
     */
    public Consumer<AppCompatImageView> imageBinder;

    public ImageSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // Inflated without a parent, because setView attaches the view to the dialog.
        DialogImageBinding binding = DialogImageBinding.inflate(LayoutInflater.from(getContext()), null, false);
        imageBinder.accept(binding.image);
        setView(binding.root);
        return super.create();
    }
}
