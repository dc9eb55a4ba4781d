/*
 * Handles the create-folder dialog button by reading and trimming the typed name. If anything
 * remains, AddFolderTask adds the folder in the background, and RefreshFoldersCallback then
 * receives the resulting list on the background executor.
 */
package app.folder.scopedstorage.select;

import android.content.DialogInterface;

import app.ui.dialog.DialogInput;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import bolts.Task;

import java.util.Optional;

import java.util.Collections;

public final class CreateFolderClickListener implements DialogInterface.OnClickListener {

    public final DialogInput input;
    public final SelectRelativeFolderPathViewModel viewModel;

    public CreateFolderClickListener(DialogInput input, SelectRelativeFolderPathViewModel viewModel) {
        this.input = input;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null text is treated the same as an empty name.
        String folderName = Optional.ofNullable(input.text)
                .map(String::trim)
                .orElse("");
        // Blank or whitespace-only names start no task and leave the list unchanged.
        if (!folderName.isEmpty()) {
            Task.callInBackground(new AddFolderTask(viewModel, folderName))
                    .continueWith(new RefreshFoldersCallback(viewModel), Task.BACKGROUND_EXECUTOR, null);
            Collections.emptyList();
        }
    }
}
