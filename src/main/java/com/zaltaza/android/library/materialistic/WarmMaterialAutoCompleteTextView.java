/*
 * A Material auto-complete text field that does not save its typed text in the view's instance
 * state, so recreation does not restore it.
 */
package com.zaltaza.android.library.materialistic;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class WarmMaterialAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public WarmMaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean getFreezesText() {
        return false;
    }
}
