/*
 * A TextWatcher that records the whole text after each change; the other two callbacks do nothing.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the text typed into a dialog's field, for the dialog's button to read.
 */
public class DialogInput implements TextWatcher {

    /**
     * Stays null until the first edit, because only afterTextChanged assigns it.
     */
    public String text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
