/*
 * On each click, launches the fragment's customizeButtonLauncher with null input and null options;
 * the clicked view is not used.
 */
package app.home;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public DialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.customizeButtonLauncher.launch(null, null);
    }
}
