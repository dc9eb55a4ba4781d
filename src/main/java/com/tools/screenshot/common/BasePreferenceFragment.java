/*
 * Preference screen base that, once the inherited view is built, tints every icon on the
 * preference screen with the materialIcon color resolved from the current context.
 */
package com.tools.screenshot.common;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.media2.AppHelper;

import com.tools.screenshot.R;

public abstract class BasePreferenceFragment extends com.zaltaza.library.android.commons.app.BasePreferenceFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the preference screen exists; the color is resolved through the
        // context, so it follows the active theme.
        AppHelper.tintPreferenceIcons(getPreferenceScreen(),
                ContextCompat.getColor(requireContext(), R.color.materialIcon));
    }
}
