/*
 * Up-button listener that routes the click through the activity's OnBackPressedDispatcher.
 * Registered back callbacks therefore run before default back handling, and requireActivity throws
 * if the fragment is detached.
 */
package app.screenshot.core.settings;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The toolbar's up button: goes back as the back key does.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {

    public final Fragment fragment;

    public ToolbarNavigationListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
