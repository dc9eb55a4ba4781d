/*
 * These subclasses give FolderNameInputFilters and its alphanumeric filter the names used here;
 * neither adds any member.
 */
package app.ui.preferences.folder.relative.select;

import app.folder.scopedstorage.select.FolderNameInputFilters;

/**
 * The new-folder dialog's helper: its name filter lets only letters, digits and underscores in.
 */
public class FolderDialogBuilder extends FolderNameInputFilters {

    public static class FolderNameFilter extends FolderNameInputFilters.AlphanumericInputFilter {
    }
}
