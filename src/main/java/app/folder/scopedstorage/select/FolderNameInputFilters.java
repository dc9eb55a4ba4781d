/*
 * Input filters for folder-name text.
 */
package app.folder.scopedstorage.select;

import android.text.InputFilter;
import android.text.Spanned;

public class FolderNameInputFilters {

    public static class AlphanumericInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            var newChar = source.subSequence(start, end).toString();
            // Returning null keeps the inserted text. An insertion containing any character
            // outside letters, digits and underscore is dropped whole by returning an empty
            // replacement.
            return !newChar.isEmpty() && newChar.matches("[a-zA-Z0-9_]+") ? null : "";
        }
    }
}
