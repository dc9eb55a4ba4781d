/*
 * Inflates the folder row layout and wraps it in a TextImageBinding. It checks the three required
 * children in order: folder icon, folder name, remove icon. If one is missing, the resource name
 * of the first missing child goes into a NullPointerException, so a broken layout fails at
 * inflation instead of during bind.
 */
package app.folder.scopedstorage.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TextImageBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.function.BiFunction;

public final class FolderViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, TextImageBinding> {

    public static final FolderViewHolderFactory INSTANCE = new FolderViewHolderFactory();

    @Override
    public TextImageBinding apply(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row unattached; the parent is used only to produce fitting
        // layout params.
        View view = inflater.inflate(com.tools.screenshot.R.layout.recyclerview_item_folder, parent, false);
        // id of the first required child that could not be found
        int missingId = com.tools.screenshot.R.id.folder_icon;
        AppCompatImageView folderIcon = (AppCompatImageView) view.findViewById(com.tools.screenshot.R.id.folder_icon);
        if (folderIcon != null) {
            missingId = com.tools.screenshot.R.id.folder_name;
            MaterialTextView folderName = (MaterialTextView) view.findViewById(com.tools.screenshot.R.id.folder_name);
            if (folderName != null) {
                missingId = com.tools.screenshot.R.id.remove_folder_icon;
                AppCompatImageView removeFolderIcon = (AppCompatImageView) view.findViewById(com.tools.screenshot.R.id.remove_folder_icon);
                if (removeFolderIcon != null) {
                    // The inflated root must be a ConstraintLayout for this cast to succeed.
                    return new TextImageBinding((ConstraintLayout) view, folderIcon, folderName, removeFolderIcon);
                }
            }
        }
        // missingId is advanced just before each lookup, so it names the first child that came
        // back null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
